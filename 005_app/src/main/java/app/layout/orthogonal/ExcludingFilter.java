package app.layout.orthogonal;

import app.util.MapFactory;
import app.linkmap.ComponentLookup;
import app.linkmap.ComponentMap;
import app.linkmap.Node2;
import app.linkmap.NodeIterator;

/**
 * A lookup adapter that accepts the elements of a base lookup,
 * except the nodes in the group of a given node.
 */
class ExcludingFilter extends app.util.LookupAdapter {
  private ComponentLookup base;
  private ComponentMap excluded;
  private final ConstraintSolver outer;

  ExcludingFilter( ConstraintSolver outer, Node2 handle, ComponentLookup base ) {
    this.outer = outer;

    // Save the base lookup.
    this.base = base;

    // Mark every node of the given node's group as excluded.
    excluded = MapFactory.createMap();
    // The group's members are copied into the map once, so later changes to that group do not
    // alter what this filter excludes.
    for( NodeIterator it = ConstraintSolver.getGroups(outer).getGroup( handle ).iterator(); it.hasNext(); it.next() ) {
      excluded.put( it.currentEntry(), true );
    }
  }

  public boolean getBool( Object key ) {
    // An element passes only if the base lookup accepts it and it is not in the excluded group.
    return base.getBool( key ) && !excluded.getBool(key);
  }
}
