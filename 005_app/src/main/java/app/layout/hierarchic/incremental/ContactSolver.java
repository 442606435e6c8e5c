/*
 * Computes a non-negative clearance between two nodes by taking the largest of several candidate
 * gaps. The candidates come from vector bounds on the nodes' bodies and from the node states held
 * by the graph. The vector at index 3 of n2's body and the one at index 1 of n1's body are moved
 * to the node centres, intersected, and then set to negated centre coordinates. The listener
 * callbacks are empty, so all the work happens in computeClearance.
 */
package app.layout.hierarchic.incremental;

import app.geom.Vector2D;
import app.layout.BodyState;
import app.layout.Graph;
import app.linkmap.Node2;

/**
 * Computes the clearance needed between two neighbouring nodes from the
 * vectors attached to their bodies.
 */
class ContactSolver implements ContactListener {

    public ContactSolver() {
    }

    /**
     * Compute the clearance between nodes n1 and n2
     *
     * @param graph
     * @param nodeStates
     * @param bodies
     * @param n1
     * @param n2
     * @return the required clearance, at least 0
     */
    public double computeClearance(Graph graph, StepInfo nodeStates, BodyLookup bodies, Node2 n1, Node2 n2) {

        // Both nodes are present
        if ((n1 != null) && (n2 != null)) {
            // Roles are crossed: b1 and nodeState1 belong to n2, while b2 and nodeState2 belong to
            // n1.
            Body b1 = bodies.bodyOf(n2);
            BodyState nodeState1 = graph.stateOf(n2);
            Body b2 = bodies.bodyOf(n1);
            BodyState nodeState2 = graph.stateOf(n1);
            Vector2D vNorth1 = b1.vectorAt(3);
            Vector2D vSouth2 = b2.vectorAt(1);

            double oldX1;
            double oldY1;
            double clearance = 0.0;
            if (vNorth1 != null) {

                // translate1 is the same object as vNorth1, not a copy, so setX and setY change
                // the vector stored in n2's body.
                Vector2D translate1 = vNorth1;
                oldX1 = nodeState1.getCenterX();
                oldY1 = nodeState1.getCenterY();

                // A lower bound of -4 gives a candidate of 4, while a non-negative lower bound
                // leaves clearance at 0.
                clearance = Math.max(clearance, -translate1.lowerBound());

                if (vSouth2 == null) {
                    return clearance;
                }

                translate1.setX(oldX1);
                translate1.setY(oldY1);

                Vector2D translate2 = vSouth2;
                double oldY2 = nodeState2.getCenterY();
                double oldX2 = nodeState2.getCenterX();
                // An upper bound of 10 with a radius of 6 gives a candidate of 4.
                clearance = Math.max(clearance, translate2.upperBound() - nodeState2.getRadius());
                translate2.setX(oldX2);
                translate2.setY(oldY2);

                double collision = translate2.intersect(translate1);
                // Any intersection result other than Double.MAX_VALUE shrinks the centre gap. With
                // n2 centre Y 20, n1 centre Y 5, radius 6 and result 3, the candidate is 20 - 11 -
                // 3 = 6.
                if (collision != Double.MAX_VALUE) {
                    clearance = Math.max(clearance, nodeState1.getCenterY() - (nodeState2.getCenterY() + nodeState2.getRadius()) - collision);
                }

                // Reset Values back to Original Values
                translate2.setY(-oldY2);
                translate2.setX(-oldX2);
                translate1.setY(-oldY1);
                translate1.setX(-oldX1);
                // Only when Settings.checkBoth is true does execution go on to the n1 vector check
                // below.
                if (!Settings.checkBoth) {
                    return clearance;
                }
            }

            // This is also reached when n2's body has no vector at index 3, so n1's vector alone
            // can set the clearance.
            if (vSouth2 != null) {
                clearance = Math.max(clearance, vSouth2.upperBound() - nodeState2.getRadius());
            }

            return clearance;

        } else {
            // When both nodes are null, this branch returns 0.
            double clearance = 0.0;
            // At most one node is present, so only its own extents count.
            if (n2 != null) {
                Body b1 = bodies.bodyOf(n2);
                BodyState nodeState1 = graph.stateOf(n2);
                Vector2D vNorth1 = b1.vectorAt(3);
                // Overhang extent is a candidate only in this branch, not when both nodes are
                // present.
                if (b1.getOverhang() != null) {
                    clearance = Math.max(clearance, b1.getOverhang().extent());
                }
                if (vNorth1 != null) {
                    clearance = Math.max(clearance, -vNorth1.lowerBound());
                }
            }

            if (n1 != null) {
                Body b2 = bodies.bodyOf(n1);
                BodyState nodeState2 = graph.stateOf(n1);
                Vector2D vSouth2 = b2.vectorAt(1);
                if (b2.getOverhang() != null) {
                    clearance = Math.max(clearance, b2.getOverhang().extent());
                }
                if (vSouth2 != null) {
                    clearance = Math.max(clearance, vSouth2.upperBound() - nodeState2.getRadius());
                }
            }
            return clearance;
        }
    }

    public void preSolve(Graph graph, Manifold manifold, BodyLookup bodies) {
    }

    public void postSolve(Graph graph, Manifold manifold, BodyLookup bodies) {
    }
}
