/*
 * Cursor that also yields a Store per element and moves both ways.
 */
package app.linkmap;

public interface NodeIterator extends Cursor{
    public Store currentEntry();
    public void advanceForward();
    public void advanceBackward();
}
