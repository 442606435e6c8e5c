/*
 * Holds one boolean flag, initially false, that is read through getFlag and written through
 * setFlag.
 */
package app.layout.orthogonal;

/**
 * Simple implementation of a flag holder.
 */
class FlagHolder implements app.util.FlagProvider, app.util.FlagAcceptor {
  private boolean flag;

  FlagHolder() {
    flag = false;
  }

  public boolean getFlag() {
    return flag;
  }

  public void setFlag( boolean flag ) {
    this.flag = flag;
  }

}
