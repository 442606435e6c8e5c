/*
 * Computes where a label box sits along a polyline edge between two node bounds, and encodes each
 * spot as CandidateParams holding a segment index, a ratio along that segment and a reversed flag.
 * placeCandidates walks every segment and emits boxes at its start, at its end and at evenly
 * spaced points between, each tagged with such params. selectPosition runs placeCandidates around
 * a given box and returns the params of the candidate CandidateSelector picks; placeLabel turns
 * params back into a box by rebuilding the same start and end placements and blending them by the
 * ratio. An end of the first or last segment lying within LABEL_GAP of its node is placed beside
 * that node by placeOutside and computeSidePoint, and every other point goes through placeAtPoint.
 * The mode, x, keepOrientation, followSegment and angleOffset fields feed all of these, so
 * changing them between selectPosition and placeLabel moves where stored params land.
 */
package app.layout;

import app.geom.LabelBox;
import app.geom.Line;
import app.geom.Point;
import app.geom.Polyline;
import app.geom.Rect;
import app.geom.Segment;
import app.geom.Size;
import app.geom.Vector;
import app.util.NodeList2;

/**
 * Place label at a position on the edge.
 */
public class PolylineLabelModel implements LabelModel {
    /**
     * Label is centered on the edge path.
     */
    public static final byte MODE_FREE = 0;

    /**
     * Label is placed beside the edge, with candidates on both sides.
     */
    public static final byte MODE_PARALLEL = 1;

    /**
     * Label is placed beside the edge on one side only.
     */
    public static final byte MODE_PERPENDICULAR = 2;

    /**
     * Gap between a node and a label placed next to it.
     */
    private static final double LABEL_GAP = 5;

    /**
     * Distance below which the two ends of a two-point path count as one point; placeCandidates
     * also uses it as the length of the nudge that gives a zero-length segment a direction.
     */
    private static final double EPSILON = 0.0001;

    /**
     * Length of the nudge placeLabel uses to give a zero-length segment a direction.
     */
    private static final double SMALL_OFFSET = 1e-6;

    /**
     * One of the MODE_ constants; any value other than MODE_FREE makes placeLabel apply the offset
     * x, and only MODE_PARALLEL makes placeCandidates add mirrored, reversed candidates.
     */
    private byte mode;

    /**
     * Gap kept between label and edge line outside MODE_FREE; placeLabel negates it for reversed
     * params, and the mirrored candidates use -x.
     */
    private double x = 5;

    /**
     * When true, the sign of the offset alone picks the label side; when false, placeAtPoint and
     * computeSidePoint also weigh the segment angle.
     */
    private boolean keepOrientation = true;

    /**
     * When true, boxes take the segment angle less angleOffset; otherwise they keep the fixed
     * angle 2*PI - angleOffset.
     */
    private boolean followSegment = true;

    private double angleOffset = 0;

    /**
     * The +x axis, against which every segment and perpendicular angle in this class is measured.
     */
    private static final Vector REFERENCE_DIRECTION = new Vector(1, 0);

    /**
     * Node sides returned by getSide and getTangentSide; computeSidePoint runs the branch matching
     * the given value.
     */
    private static final byte SIDE_TOP = 0;
    private static final byte SIDE_BOTTOM = 1;
    private static final byte SIDE_LEFT = 2;
    private static final byte SIDE_RIGHT = 3;

    /**
     * The position argument is stored as the mode without any check that it matches a MODE_
     * constant.
     */
    public PolylineLabelModel(byte position) {
        mode = position;
    }

    public byte getMode() {
        return mode;
    }

    public boolean getKeepOrientation() {
        return keepOrientation;
    }

    /**
     * Sets whether the label side follows only the sign of the offset instead of the segment angle.
     */
    public void setKeepOrientation(boolean keepOrientation) {
        this.keepOrientation = keepOrientation;
    }

    public double getX() {
        return x;
    }

    /**
     * Sets the distance between label and edge; a negative value puts the label on the other side.
     */
    public void setX(double x) {
        this.x = x;
    }

    public boolean getFollowSegment() {
        return followSegment;
    }

    /**
     * If set to true label is rotated to follow the segment.
     */
    public void setFollowSegment(boolean follow) {
        this.followSegment = follow;
    }

    public double getAngleOffset() {
        return angleOffset;
    }

    /**
     * Normal horizontal angle is zero.
     * setAngleOffset(Math.PI) means rotating the label upside-down.
     */
    public void setAngleOffset(double offset) {
        angleOffset = offset;
    }

    /**
     * Default params: the start (ratio 0) of segment 0, not reversed. These are also the fallback
     * when placeLabel gets null and when selectPosition finds no candidate.
     */
    @Override
    public Object createParams() {
        return new CandidateParams(0, 0, false);
    }

    /**
     * Rebuilds the box for stored params. It repeats the start and end placements that
     * placeCandidates makes for the chosen segment and blends their centers by the ratio, so
     * params returned by selectPosition land on the same candidate as long as the fields and
     * geometry are unchanged.
     */
    @Override
    public LabelBox placeLabel(Size size, PolyPath edge, Bounds sourceNode,
            Bounds targetNode, Object params) {
        CandidateParams candidateParams = params != null ? (CandidateParams) params
                : (CandidateParams) createParams();
        int index = candidateParams.getIndex();
        double ratio = candidateParams.getRatio();
        boolean reversed = candidateParams.isReversed();

        LabelBox box = new LabelBox(new Point(0, 0), size);
        // Angle used when followSegment is false; it matches the one placeCandidates gives its
        // candidates.
        box.setAngle(2 * Math.PI - angleOffset);

        Polyline path = GraphLayoutUtils.buildEdgePathWithMargin(edge, sourceNode, targetNode, 0);

        // With fewer than two points there is no segment, so the box goes inside the source node's
        // top-left corner; two coincident points center the box on that point.
        if (path.length() < 2 || path.length() == 2
                && Point.distance(path.getFirstPoint(), path.getLastPoint()) < EPSILON) {
            // Empty and zero-length edges
            if (path.length() < 2) {
                Rect bounds = box.getBounds();
                // Position label in the top-left corner of source node.
                box.setCenterXY(sourceNode.getX() + 0.5 * bounds.width, sourceNode.getY() + 0.5 * bounds.height);
                return box;
            }
            Point startPoint = path.getFirstPoint();
            box.setCenterXY(startPoint.x, startPoint.y);
            return box;
        }

        int segmentIndex = 0;
        // A negative index counts back from the end, and a non-negative one is clamped to the last
        // segment. Example with 4 points (segments 0 to 2): index -1 gives 4 - 1 - 1 = 2, index -5
        // gives max(0, -2) = 0, and index 7 gives min(2, 7) = 2.
        if (index < 0) {
            segmentIndex = Math.max(0, path.length() - 1 + index);
        } else {
            segmentIndex = Math.min(path.length() - 2, index);
        }

        // A null segment is handled like an empty path, with the box inside the source node's
        // top-left corner.
        Segment segment = path.getSegment(segmentIndex);
        if (segment == null) {
            // Degenerative path, try putting the label near the source node
            Rect labelBounds = box.getBounds();
            // Position label in the top-left corner of source node.
            box.setCenterXY(sourceNode.getX() + 0.5 * labelBounds.width, sourceNode.getY() + 0.5 * labelBounds.height);
            return box;
        }
        Point startPoint = segment.getStart();
        Point endPoint = segment.getEnd();

        // Zero-length segment: derive a direction from the node centers
        if (segment.length() == 0) {
            double dx = sourceNode.getX() + sourceNode.getWidth() * 0.5
                    + edge.getSourceOffset().x
                    - (targetNode.getX() + targetNode.getWidth()
                            * 0.5 + edge.getTargetOffset().x);
            double dy = sourceNode.getY() + sourceNode.getHeight() * 0.5
                    + edge.getSourceOffset().y
                    - (targetNode.getY() + targetNode.getHeight()
                            * 0.5 + edge.getTargetOffset().y);
            if (dx == 0 && dy == 0) {
                endPoint = new Point(startPoint.x + SMALL_OFFSET, startPoint.y);
            } else {
                double norm = Math.sqrt(dx * dx + dy * dy);
                endPoint = new Point(startPoint.x + SMALL_OFFSET * dx
                        / norm, startPoint.y + SMALL_OFFSET * dy / norm);
            }
            segment = new Segment(startPoint, endPoint);
        }

        // Segment angle against +x less angleOffset, then normalized. Example: angleOffset PI on a
        // segment at angle 0 gives normalizeAngle(-PI) = PI, so the label is upside-down.
        if (followSegment) {
            box.setAngle(normalizeAngle(Vector.angleBetween(segment.getDirection(),
                    REFERENCE_DIRECTION) - angleOffset));
        }

        // MODE_FREE centers the label on the line; other modes offset it by x, with the sign
        // flipped for reversed params to match the mirrored candidates.
        double offset = 0;
        if (mode != MODE_FREE) {
            offset = reversed ? -x : x;
        }

        // The start of the first segment is placed beside the source node when it lies within
        // LABEL_GAP of the node bounds, as placeCandidates does; otherwise the box is offset from
        // the start point itself.
        LabelBox labelBoxStart = new LabelBox(box);
        if (segmentIndex == 0 && isPointNearNode(sourceNode, startPoint, LABEL_GAP)) {
            placeAgainstNodeReversed(labelBoxStart, segment, sourceNode, offset);
        } else {
            placeAtPoint(labelBoxStart, segment, startPoint, offset);
        }

        LabelBox labelBoxEnd = new LabelBox(box);
        // Same test at the target node, applied only to the last segment.
        if (segmentIndex >= path.length() - 2 && isPointNearNode(targetNode, endPoint, LABEL_GAP)) {
            placeAgainstNode(labelBoxEnd, segment, targetNode, offset);
        } else {
            placeAtPoint(labelBoxEnd, segment, endPoint, offset);
        }

        // Linear blend of the two centers: ratio 0 gives the start box and 1 the end box. Example:
        // start (0, 10), end (100, 10) and ratio 0.25 give (25, 10).
        Point newCenter = new Point(labelBoxStart.getCenterX() * (1.0 - ratio) + labelBoxEnd.getCenterX() * ratio,
                labelBoxStart.getCenterY() * (1.0 - ratio) + labelBoxEnd.getCenterY() * ratio);
        box.setCenter(newCenter);

        return box;
    }

    /**
     * Lists every candidate box for the edge together with the params placeLabel needs to rebuild
     * it. The template supplies the box size and starting state, and each candidate gets its own
     * copy.
     */
    @Override
    public NodeList2 placeCandidates(LabelContext labelBoxTemplate,
            PolyPath edge, Bounds sourceNode, Bounds targetNode) {
        NodeList2 labels = new NodeList2();

        Polyline path = GraphLayoutUtils.buildEdgePathWithMargin(edge, sourceNode, targetNode, 0);
        Point[] points = path.getPoints();

        // Degenerate paths yield a single candidate with default params. With no segment it sits
        // above the source node's top edge, flush with its left side; when both ends coincide it
        // is centered on that point.
        if (points.length < 2 || points.length == 2
                && Point.distance(points[0], points[1]) < EPSILON) {
            // Empty and zero-length edges
            LabelBox box = new LabelBox(labelBoxTemplate.getLabelBox());
            if (points.length < 2) {
                box.setCenterXY(sourceNode.getX() + 0.5 * box.getWidth(), sourceNode.getY() - 0.5
                        * box.getHeight());
            } else {
                box.setCenterXY(points[0].x, points[0].y);
            }
            labels.add(new Candidate(box, createParams(), labelBoxTemplate, false));
            return labels;
        }

        for (int i = 0; i < points.length - 1; i++) {
            Point startPoint = points[i];
            Point endPoint = points[i + 1];

            // Repeated points get a direction as in placeLabel, but nudged by EPSILON instead of
            // SMALL_OFFSET.
            if (startPoint.equals(endPoint)) {
                double dx = sourceNode.getX() + sourceNode.getWidth() * 0.5
                        + edge.getSourceOffset().x
                        - (targetNode.getX() + targetNode.getWidth() * 0.5
                                + edge.getTargetOffset().x);
                double dy = sourceNode.getY() + sourceNode.getHeight() * 0.5
                        + edge.getSourceOffset().y
                        - (targetNode.getY() + targetNode.getHeight() * 0.5
                                + edge.getTargetOffset().y);
                if (dx == 0 && dy == 0) {
                    endPoint = new Point(startPoint.x + EPSILON, startPoint.y);
                } else {
                    double norm = Math.sqrt(dx * dx + dy * dy);
                    endPoint = new Point(startPoint.x + EPSILON * dx / norm, startPoint.y + EPSILON
                            * dy / norm);
                }
            }

            Segment segment = new Segment(startPoint, endPoint);

            double angle = 2 * Math.PI - angleOffset;
            if (followSegment) {
                angle = normalizeAngle(Vector.angleBetween(segment.getDirection(),
                        REFERENCE_DIRECTION) - angleOffset);
            }

            // Segments in the first half keep their forward index, and later ones get a negative
            // index counted from the end, which placeLabel decodes back. Example with 5 points: (5
            // - 2) / 2 = 1, so i = 0 and 1 stay 0 and 1, i = 2 becomes -(5 - 1 - 2) = -2, and i =
            // 3 becomes -1; placeLabel maps -2 back to 5 - 1 - 2 = 2.
            int index = i;
            if (i > (points.length - 2) / 2) {
                index = -(points.length - 1 - i); // Use backward value, [-1;-n);
            }
            double offset = mode == MODE_FREE ? 0 : x;

            // Start candidate, ratio 0; only segment 0 can be placed against the source node.
            LabelBox labelBoxStart = new LabelBox(labelBoxTemplate.getLabelBox());
            labelBoxStart.setAngle(angle);
            if (i == 0 && isPointNearNode(sourceNode, startPoint, LABEL_GAP)) {
                placeAgainstNodeReversed(labelBoxStart, segment, sourceNode, offset);
            } else {
                placeAtPoint(labelBoxStart, segment, startPoint, offset);
            }
            CandidateParams candidateParamsStart = new CandidateParams(index, 0, false);
            labels.add(new Candidate(labelBoxStart, candidateParamsStart, labelBoxTemplate));

            // End candidate, ratio 1; only the last segment can be placed against the target node.
            LabelBox labelBoxEnd = new LabelBox(labelBoxTemplate.getLabelBox());
            labelBoxEnd.setAngle(angle);
            if (i == points.length - 2 && isPointNearNode(targetNode, endPoint, LABEL_GAP)) {
                placeAgainstNode(labelBoxEnd, segment, targetNode, offset);
            } else {
                placeAtPoint(labelBoxEnd, segment, endPoint, offset);
            }
            CandidateParams candidateParamsEnd = new CandidateParams(index, 1, false);
            labels.add(new Candidate(labelBoxEnd, candidateParamsEnd, labelBoxTemplate));

            // Add more label candidates between start and end position
            addLabelCandidates(labels, labelBoxTemplate, labelBoxStart, labelBoxEnd, segment, i,
                    false);

            // MODE_PARALLEL repeats the start, end and in-between candidates with offset -x, on
            // the other side of the line. They are tagged reversed so placeLabel negates x again.
            if (mode == MODE_PARALLEL) {
                LabelBox labelBoxReversedStart = new LabelBox(labelBoxTemplate.getLabelBox());
                labelBoxReversedStart.setAngle(angle);
                if (i == 0 && isPointNearNode(sourceNode, startPoint, LABEL_GAP)) {
                    placeAgainstNodeReversed(labelBoxReversedStart, segment, sourceNode, -x);
                } else {
                    placeAtPoint(labelBoxReversedStart, segment, startPoint, -x);
                }
                CandidateParams candidateParamsReversedStart = new CandidateParams(index, 0, true);
                labels.add(new Candidate(labelBoxReversedStart, candidateParamsReversedStart,
                        labelBoxTemplate));

                LabelBox labelBoxReversedEnd = new LabelBox(labelBoxTemplate.getLabelBox());
                labelBoxReversedEnd.setAngle(angle);
                if (i == points.length - 2 && isPointNearNode(targetNode, endPoint, LABEL_GAP)) {
                    placeAgainstNode(labelBoxReversedEnd, segment, targetNode, -x);
                } else {
                    placeAtPoint(labelBoxReversedEnd, segment, endPoint, -x);
                }
                CandidateParams candidateParamsReversedEnd = new CandidateParams(index, 1, true);
                labels.add(new Candidate(labelBoxReversedEnd, candidateParamsReversedEnd,
                        labelBoxTemplate));
                // Add more label candidates between reversed start and end position
                addLabelCandidates(labels, labelBoxTemplate, labelBoxReversedStart, labelBoxReversedEnd,
                        segment, index, true);
            }
        }
        return labels;
    }
    /**
     * Fills the gap between the start and end boxes of one segment with evenly spaced candidates.
     * From the start box corner nearest the segment line, it measures how many box lengths fit
     * between start and end along each of the two box edges meeting at that corner. It keeps the
     * direction with more room and steps that many boxes along the segment; if none fit, one
     * candidate goes at the midpoint.
     */
    private void addLabelCandidates(NodeList2 destination,
            LabelContext labelBoxTemplate, LabelBox labelBoxStart, LabelBox labelBoxEnd,
            Segment segment, int segmentIndex, boolean reversed) {
        final Point[] startCorners = LabelBox.getCorners(labelBoxStart);

        // Corner indices are compared between the start and end boxes, which share size and angle,
        // so the same index names the matching corner of each.
        final int startCornerIndex = nearestPointIndex(startCorners, segment);
        final Segment startCornerTopSegment;
        final Segment startCornerRightSegment;

        final Point[] endCorners = LabelBox.getCorners(labelBoxEnd);

        double leftDistance = 0.0;
        double rightDistance = 0.0;

        // Try left
        final Point leftCorner = startCornerIndex > 0 ? startCorners[startCornerIndex - 1]: startCorners[3];
        startCornerTopSegment = new Segment(
                startCorners[startCornerIndex],
                leftCorner);
        {
            final Vector leftFacingDirection = startCornerTopSegment.getDirection();
            final Line leftFacing = new Line(startCorners[startCornerIndex], leftFacingDirection);
            final Line endFacing = new Line(endCorners[startCornerIndex], leftFacingDirection);
            final Line perpendicular = new Line(
                    startCorners[startCornerIndex],
                    Vector.perpendicular(leftFacingDirection));

            // leftFacing and perpendicular both pass through the start corner, so nearClosePoint
            // is that corner and farClosePoint is where the end corner's parallel line crosses.
            // Their distance is the start-to-end separation measured across that edge.
            final Point nearClosePoint = Line.intersect(leftFacing, perpendicular);
            final Point farClosePoint = Line.intersect(endFacing, perpendicular);

            leftDistance = Point.distance(nearClosePoint, farClosePoint);
        }

        // Try right
        final Point rightCorner = startCornerIndex < 3 ? startCorners[startCornerIndex + 1]: startCorners[0];
        startCornerRightSegment = new Segment(
                startCorners[startCornerIndex],
                rightCorner);

        // Number of whole right-edge lengths that fit in that separation, less one. Example:
        // separation 100 and edge 20 give floor(80 / 20) = 4; a separation shorter than the edge
        // gives a negative count, which adds no stepped candidates.
        final int leftCandidateCount = (int) Math.floor((leftDistance - startCornerRightSegment.length()) / startCornerRightSegment.length());
        {
            final Vector facingDirection = startCornerRightSegment.getDirection();
            final Line endFacing = new Line(startCorners[startCornerIndex], facingDirection);
            final Line startFacing = new Line(endCorners[startCornerIndex], facingDirection);
            final Line perpendicular = new Line(
                    startCorners[startCornerIndex],
                    Vector.perpendicular(facingDirection));

            final Point nearClosePoint = Line.intersect(endFacing, perpendicular);
            final Point farClosePoint = Line.intersect(startFacing, perpendicular);

            rightDistance = Point.distance(nearClosePoint, farClosePoint);
        }
        // Same count for the other direction, using the top edge length as the step.
        final int rightCandidateCount = (int) Math.floor((rightDistance - startCornerTopSegment.length()) / startCornerTopSegment.length());


        // Ties go to the first direction. facing is the edge laid along the chosen separation, and
        // crossing is the other edge.
        double distance = leftCandidateCount >= rightCandidateCount ? leftDistance : rightDistance;
        final Segment facing = leftCandidateCount >= rightCandidateCount ? startCornerRightSegment : startCornerTopSegment;
        final Segment crossing = leftCandidateCount >= rightCandidateCount ? startCornerTopSegment : startCornerRightSegment;

        // Select segment with more candidates
        final int candidateCount = leftCandidateCount >= rightCandidateCount ? leftCandidateCount : rightCandidateCount;
        // An even positive count gets one more candidate, so one falls in the middle. Example: 4
        // becomes 5.
        final int useCandidateCount = candidateCount > 0 && candidateCount % 2 == 0 ? candidateCount + 1 : candidateCount;

        // delta plus the facing length equals distance / (count + 1), so count boxes split the
        // separation into count + 1 equal steps. Example: distance 100 and count 5 give a step of
        // 100 / 6, about 16.7.
        final double delta = (distance - (useCandidateCount + 1) * facing.length()) / (useCandidateCount + 1);

        final Vector segmentDirection = segment.getDirection();
        segmentDirection.normalize();

        final Vector facingDirection = facing.getDirection();
        facingDirection.normalize();
        facingDirection.scale(delta + facing.length());

        // One step along the facing edge is projected onto the segment line through the crossing
        // direction, giving the matching step along the segment; if the lines are parallel, the
        // unprojected point is used.
        final Point yCenter = Vector.addToPoint(labelBoxStart.getOrigin(), facingDirection);

        final Line segmentLine = new Line(labelBoxStart.getOrigin(), segment.getDirection());
        final Line perpPerpenicular = new Line(yCenter, crossing.getDirection());

        Point nextCandidateOffset = Line.intersect(perpPerpenicular, segmentLine);
        if (nextCandidateOffset == null) {
            nextCandidateOffset = yCenter;
        }

        // segmentDirection now spans exactly one step along the segment.
        segmentDirection.scale(Point.distance(labelBoxStart.getOrigin(), nextCandidateOffset));

        Point currentCenter = labelBoxStart.getOrigin();
        LabelBox currentLabel;
        Point nextCenter;
        CandidateParams candidateParams;

        // Each candidate's ratio is its distance from the start origin divided by the start-to-end
        // origin distance.
        double fullDistance = Point.distance(labelBoxStart.getOrigin(), labelBoxEnd.getOrigin());
        double ratio = 0.0;

        // Each candidate is a copy of the start box moved one more step along the segment from the
        // previous center; a zero or negative count takes no step.
        for (int i = 0; i < useCandidateCount; i++) {
            currentLabel = new LabelBox(labelBoxStart);

            nextCenter = Vector.addToPoint(currentCenter, segmentDirection);
            ratio = Point.distance(labelBoxStart.getOrigin(), nextCenter) / fullDistance;

            currentLabel.setCenter(nextCenter);
            candidateParams = new CandidateParams(segmentIndex, ratio, reversed);
            destination.add(new Candidate(currentLabel, candidateParams, labelBoxTemplate));

            currentCenter = nextCenter;
        }
        // The middle candidate is only added when no intermediate candidates were added
        if (useCandidateCount > 0) {
            return;
        }

        currentLabel = new LabelBox(labelBoxStart);

        // Half the vector between the two centers moves the copy to the midpoint, which is tagged
        // with ratio 0.5.
        Vector d = Point.difference(labelBoxEnd.getCenter(), labelBoxStart.getCenter());
        d.scale(0.5);
        currentLabel.translate(d);

        candidateParams = new CandidateParams(segmentIndex, 0.5, reversed);
        destination.add(new Candidate(currentLabel, candidateParams, labelBoxTemplate));
    }

    /**
     * Maps a box already placed somewhere to params. placeCandidates runs with that box as
     * template, and the params of the candidate CandidateSelector picks for the box center are
     * returned. A box with NaN values is rejected before any candidate is built.
     */
    @Override
    public Object selectPosition(LabelBox labelBox, PolyPath edge, Bounds sourceNode, Bounds targetNode) {
        if (GraphLayoutUtils.hasNaN(labelBox)) {
            throw new IllegalArgumentException("Invalid label bounds: " + labelBox);
        }
        final SimpleLabelContext labelContext = new SimpleLabelContext();
        labelContext.setLabelBox(labelBox);
        NodeList2 candidates = placeCandidates(labelContext, edge, sourceNode, targetNode);
        if (candidates.isEmpty()) {
            return createParams();
        }
        ChosenCandidate chosenCandidate = CandidateSelector.select(candidates, labelBox.getCenter());
        return chosenCandidate != null ? chosenCandidate.getParams() : createParams();
    }

    /**
     * Brings an angle into 0 to 2*PI for inputs of at least -2*PI: one 2*PI is added to a negative
     * value, and whole turns are removed above 2*PI. Example: -PI/2 becomes 3*PI/2 and 5*PI
     * becomes PI; exactly 2*PI is kept.
     */
    private static double normalizeAngle(double angle) {
        if (angle < 0) {
            angle += 2 * Math.PI;
        }
        while (angle > 2 * Math.PI) {
            angle -= 2 * Math.PI;
        }
        return angle;
    }

    /**
     * Chooses the node side the segment leaves through from its angle against +x, in quarter-turn
     * windows: [PI/4, 3PI/4) is top, [3PI/4, 5PI/4) left, [5PI/4, 7PI/4) bottom, and all other
     * angles right. Example: PI/3 gives SIDE_TOP.
     */
    private static byte getSide(Segment segment) {
        double angle = Vector.angleBetween(segment.getDirection(), REFERENCE_DIRECTION);
        if (angle >= Math.PI / 4 && angle < Math.PI * 0.75) {
            return SIDE_TOP;
        } else if (angle >= 0.75 * Math.PI && angle < 1.25 * Math.PI) {
            return SIDE_LEFT;
        } else if (angle >= 1.25 * Math.PI && angle < 1.75 * Math.PI) {
            return SIDE_BOTTOM;
        } else {
            return SIDE_RIGHT;
        }
    }

    /**
     * Alternative side one quarter turn from getSide's, picked by which half of getSide's window
     * the angle falls in. Example: PI/3 lies in the top window at or below PI/2, giving
     * SIDE_RIGHT; 1.9*PI lies in the right window above PI, giving SIDE_BOTTOM.
     */
    private static byte getTangentSide(Segment segment) {
        double angle = Vector.angleBetween(segment.getDirection(), REFERENCE_DIRECTION);
        if (angle >= Math.PI / 4 && angle < Math.PI * 0.75) {
            if (angle <= Math.PI / 2) {
                return SIDE_RIGHT;
            } else {
                return SIDE_LEFT;
            }
        } else if (angle >= 0.75 * Math.PI && angle < 1.25 * Math.PI) {
            if (angle <= Math.PI) {
                return SIDE_TOP;
            } else {
                return SIDE_BOTTOM;
            }
        } else if (angle >= 1.25 * Math.PI && angle < 1.75 * Math.PI) {
            if (angle <= 1.5 * Math.PI) {
                return SIDE_LEFT;
            } else {
                return SIDE_RIGHT;
            }
        } else {
            if (angle <= Math.PI) {
                return SIDE_TOP;
            } else {
                return SIDE_BOTTOM;
            }
        }
    }

    /**
     * Puts the box beside the segment's line at the given point, |x| from the line, or centers it
     * on the point in MODE_FREE. It pushes the box along the segment's perpendicular, then pulls
     * it back along the same direction so the corner nearest the line ends up exactly |x| away.
     */
    private void placeAtPoint(LabelBox box, Segment segment, Point point, double x) {
        if (MODE_FREE == getMode()) {
            box.setCenterXY(point.x, point.y);
            return;
        }

        Vector direction = Vector.perpendicular(segment.getDirection());
        // With keepOrientation, only the offset sign matters: a negative x, including -0.0, flips
        // to the opposite perpendicular.
        if (keepOrientation) {
            if (isBackward(x)) {
                direction = new Vector(-direction.getX(), -direction.getY());
            }
        } else {
            // Otherwise the side is fixed in absolute terms. A positive x always ends with a
            // perpendicular whose angle lies in [PI, 2*PI), so the label stays on the same side
            // whichever way the segment runs.
            double angle = Vector.angleBetween(REFERENCE_DIRECTION, direction);
            // A full turn is treated as zero, so it counts as below PI.
            if (angle == 2 * Math.PI) {
                angle = 0;
            }
            if (angle >= Math.PI && isBackward(x) || angle < Math.PI && isForward(x)) {
                direction = new Vector(-direction.getX(), -direction.getY());
            }
        }
        // Pushes out by |x| plus width plus height, scaled by the perpendicular's own length,
        // before the corners are measured.
        direction.scale(Math.abs(x) + box.getWidth() + box.getHeight());
        Point newCenter = Vector.addToPoint(point, direction);

        box.setCenterXY(newCenter.x, newCenter.y);

        // Adjust distance so that label does not overlap the edge
        Point[] corners = LabelBox.getCorners(box);

        // The box is moved back by the nearest corner's distance to the segment's line, less |x|.
        // Example: x = 5 and a nearest corner 40 away give a move of 35 toward the line.
        double mindist = Double.MAX_VALUE;
        for (int i = 0; i < corners.length; i++) {
            Point corner = corners[i];
            double dist = distanceToSegment(segment, corner);
            mindist = Math.min(mindist, dist);
        }
        Vector adjust = new Vector(-direction.getX(), -direction.getY());
        adjust.normalize();
        adjust.scale(mindist - Math.abs(x));
        newCenter = Vector.addToPoint(newCenter, adjust);

        box.setCenterXY(newCenter.x, newCenter.y);
    }

    /**
     * Label at the segment's end next to the target node; the segment is flipped so that it starts
     * at the node.
     */
    private void placeAgainstNode(LabelBox box, Segment segment, Bounds nodeRectagle, double offset) {
        placeOutside(box, segment.getEnd(), segment.getStart(), nodeRectagle, false, offset);
    }

    /**
     * Label at the segment's start next to the source node; reversed = true tells computeSidePoint
     * that the segment already starts at the node.
     */
    private void placeAgainstNodeReversed(LabelBox box, Segment segment, Bounds nodeRectangle, double offset) {
        placeOutside(box, segment.getStart(), segment.getEnd(), nodeRectangle, true, offset);
    }

    /**
     * Places the box outside the node on the side the segment leaves through, then checks the gap
     * to the node rectangle. A gap below 2.5 or above 6 triggers a retry on the tangent side, but
     * only when the segment's far end lies beyond the node's extent along that side, widened by
     * LABEL_GAP and half the label size.
     */
    private void placeOutside(LabelBox box, Point nodePoint, Point ortherPoint, Bounds nodeRect,
            boolean reversed, double offset) {
        // The bounds are copied into a Rect for BoxDistance before the box moves.
        final Rect originalNodeRect = new Rect(nodeRect.getX(), nodeRect.getY(),
                nodeRect.getWidth(), nodeRect.getHeight());

        Segment realSegment = new Segment(nodePoint, ortherPoint);

        byte side = getSide(realSegment);

        Point center = computeSidePoint(side, realSegment, box, nodeRect, reversed, offset);
        box.setCenter(center);

        // Check distance from parent. If distance is too big or too small, try to fix it.
        double distance = BoxDistance.distance(originalNodeRect, box);

        // Only fix when the other end point lies beyond the node extent
        Rect labelBounds = box.getBounds();
        boolean fix = distance < 2.5 || distance > 6;
        boolean beyondNode = (side == SIDE_TOP || side == SIDE_BOTTOM) && (ortherPoint.x < (originalNodeRect.getX() - LABEL_GAP - labelBounds.width * 0.5) || ortherPoint.x > (originalNodeRect.getX() + originalNodeRect.getWidth() + LABEL_GAP + labelBounds.width * 0.5));
        fix = fix && (beyondNode || (side == SIDE_LEFT || side == SIDE_RIGHT) && (ortherPoint.y < (originalNodeRect.getY() - LABEL_GAP - labelBounds.height * 0.5) || ortherPoint.y > (originalNodeRect.getY() + originalNodeRect.getHeight() + LABEL_GAP + labelBounds.height * 0.5)));
        if (fix) {
            side = getTangentSide(realSegment);

            Point tangentCenter = computeSidePoint(side, realSegment, box, nodeRect, reversed, offset);
            box.setCenter(tangentCenter);
            double tangentDistance = BoxDistance.distance(originalNodeRect, box);
            // The tangent spot is dropped when it is closer than 2.5, or when it is farther than
            // the first spot and the first was not too close. Example: first 10 and tangent 4 keep
            // the tangent; tangent 12 or 1 reverts; first 1 and tangent 12 keep the tangent.
            if (tangentDistance < 2.5 || tangentDistance > distance && distance > 2.5) {
                // Revert to the first position
                box.setCenter(center);
            }
        }
    }

    /**
     * Computes center point by placing label box at the given side of given segment.
     *
     * @param side side
     * @param realSegment segment
     * @param box latest label box
     * @param nodeRect node rectangle
     * @param reversed true if reversed
     * @param offset offset
     * @return the fixed point
     */
    private Point computeSidePoint(byte side, Segment realSegment, LabelBox box, Bounds nodeRect,
            boolean reversed, double offset) {
        // In MODE_FREE the box center is snapped onto the segment's line and no offset is added;
        // otherwise the box corner nearest the line is snapped and then shifted by the offset.
        boolean free = MODE_FREE == getMode();

        // Works on a copy; only the returned point reaches the caller, which passes it to
        // setCenter.
        final LabelBox labelBox = new LabelBox(box);
        final Point nodePoint = realSegment.getStart();
        final Point otherPoint = realSegment.getEnd();

        final Line line = realSegment.getLine();
        Point center;
        final double angle = Vector.angleBetween(realSegment.getDirection(), REFERENCE_DIRECTION);

        Rect labelBounds = labelBox.getBounds();

        // Top side: y sits above the node by LABEL_GAP plus half the label height, but is no
        // smaller than the far end's y. x starts one label width past the segment's horizontal
        // range on the chosen side.
        if (side == SIDE_TOP) {
            boolean leftSide = false;

            // leftSide comes from the offset sign and the reversed flag; without keepOrientation,
            // it comes from the sign and whether the angle is at most PI/2.
            if (keepOrientation) {
                if (reversed && isBackward(offset) || !reversed && isForward(offset)) {
                    leftSide = true;
                }
            } else {
                if (isForward(offset) && angle <= Math.PI / 2 || isBackward(offset) && angle > Math.PI / 2) {
                    leftSide = true;
                }
            }

            double centerx, centery;

            // Above the node, but not beyond the other end point
            centery = nodeRect.getY() - LABEL_GAP - labelBounds.getHeight() * 0.5;
            if (centery < otherPoint.y) {
                centery = otherPoint.y;
            }

            final Point labelCenter = new Point(0, 0);

            if (leftSide) {
                center = new Point(Math.min(nodePoint.x, otherPoint.x) - labelBounds.width, centery);
            } else {
                center = new Point(Math.max(nodePoint.x, otherPoint.x) + labelBounds.width, centery);
            }
            centerx = center.x;

            labelCenter.x = centerx;
            labelCenter.y = centery;

            labelBox.setCenterXY(labelCenter.x, labelCenter.y);

            Point nearestPoint = null;
            if (free) {
                nearestPoint = labelBox.getCenter();
            } else {
                nearestPoint = nearestPoint(LabelBox.getCorners(labelBox), realSegment);
            }
            // Moves the box horizontally so the snapped point lands where a line through it with
            // direction (1, 0) crosses the segment's line.
            Line verticalLine = new Line(nearestPoint, new Vector(1, 0));

            Point p = Line.intersect(line, verticalLine);
            double dx = p.x - nearestPoint.x;

            labelBox.moveBy(dx, 0);

            if (!free) {
                // Horizontal shift that puts the snapped point |offset| from the line, measured
                // perpendicular to it; it is applied leftward for leftSide.
                double xoffset = getOffsetDistance(realSegment, new Vector(1, 0), Math.abs(offset));

                if (leftSide) {
                    xoffset = -xoffset;
                }

                labelBox.moveBy(xoffset, 0);
            }
        }

        // The bottom side mirrors the top: the label goes below the node, y is no larger than the
        // far end's y, and the shift sign is inverted.
        if (side == SIDE_BOTTOM) {
            boolean leftSide = false;
            if (keepOrientation) {
                if (reversed && isForward(offset) || !reversed && isBackward(offset)) {
                    leftSide = true;
                }
            } else {
                if (isForward(offset) && angle <= Math.PI * 1.5 || isBackward(offset) && angle > Math.PI * 1.5) {
                    leftSide = true;
                }
            }

            double centerx, centery;

            // Below the node, but not beyond the other end point
            centery = nodeRect.getY() + nodeRect.getHeight() + LABEL_GAP + labelBounds.getHeight()
            * 0.5;
            if (centery > otherPoint.y) {
                centery = otherPoint.y;
            }

            final Point labelCenterBottom = new Point(0, 0);

            if (leftSide) {
                center = new Point(Math.min(nodePoint.x, otherPoint.x) - labelBounds.width, centery);
            } else {
                center = new Point(Math.max(nodePoint.x, otherPoint.x) + labelBounds.width, centery);
            }

            centerx = center.x;

            labelCenterBottom.x = centerx;
            labelCenterBottom.y = centery;

            labelBox.setCenterXY(labelCenterBottom.x, labelCenterBottom.y);

            Point nearestBottomPoint = null;
            if (free) {
                nearestBottomPoint = labelBox.getCenter();
            } else {
                nearestBottomPoint =
                        nearestPoint(LabelBox.getCorners(labelBox), realSegment);
            }
            Line verticalLineBottom = new Line(nearestBottomPoint, new Vector(1, 0));

            Point pb = Line.intersect(line, verticalLineBottom);

            double dx = pb.x - nearestBottomPoint.x;

            labelBox.moveBy(dx, 0);

            if (!free) {
                double xoffset = getOffsetDistance(realSegment, new Vector(1, 0), Math.abs(offset));

                if (!leftSide) {
                    xoffset = -xoffset;
                }

                labelBox.moveBy(xoffset, 0);
            }
        }

        // The left side swaps the axes: x sits left of the node by LABEL_GAP plus half the width
        // but no smaller than the far end's x, and y sits one label height past the segment's
        // vertical range. The box is then snapped and shifted vertically.
        if (side == SIDE_LEFT) {
            boolean upSide = false;
            if (keepOrientation) {
                if (reversed && isBackward(offset) || !reversed && isForward(offset)) {
                    upSide = true;
                }
            } else {
                // Without keepOrientation, only the offset sign decides here; the angle is not
                // consulted.
                if (isBackward(offset)) {
                    upSide = true;
                }
            }

            double centerx, centery;

            // Left of the node, but not beyond the other end point
            centerx = nodeRect.getX() - LABEL_GAP - labelBounds.getWidth() * 0.5;
            if (centerx < otherPoint.x) {
                centerx = otherPoint.x;
            }
            final Point labelCenterLeft = new Point(0, 0);

            center = new Point(centerx, upSide ? Math.max(nodePoint.y, otherPoint.y) + labelBounds.height: Math.min(nodePoint.y, otherPoint.y) - labelBounds.height );

            centery = center.y;

            labelCenterLeft.x = centerx;
            labelCenterLeft.y = centery;

            labelBox.setCenterXY(labelCenterLeft.x, labelCenterLeft.y);

            Point nearestLeftPoint = null;
            if (free) {
                nearestLeftPoint = labelBox.getCenter();
            } else {
                nearestLeftPoint =
                        nearestPoint(LabelBox.getCorners(labelBox), realSegment);
            }
            Line horizontalLineLeft = new Line(nearestLeftPoint, new Vector(0, 1));

            Point pl = Line.intersect(line, horizontalLineLeft);

            double dy = pl.y - nearestLeftPoint.y;

            labelBox.moveBy(0, dy);

            if (!free) {
                double xoffset = getOffsetDistance(realSegment, new Vector(0, 1), Math.abs(offset));
                if (upSide) {
                    xoffset = -xoffset;
                }

                labelBox.moveBy(0, xoffset);
            }
        }

        // The right side mirrors the left: the label goes right of the node, x is no larger than
        // the far end's x, and the shift sign is inverted.
        if (side == SIDE_RIGHT) {
            boolean upSide = false;
            if (keepOrientation) {
                if (reversed && isForward(offset) || !reversed && isBackward(offset)) {
                    upSide = true;
                }
            } else {
                if (isBackward(offset)) {
                    upSide = true;
                }
            }

            double centerx, centery;

            // Right of the node, but not beyond the other end point
            centerx = nodeRect.getX() + nodeRect.getWidth() + LABEL_GAP + labelBounds.getWidth() * 0.5;
            if (centerx > otherPoint.x) {
                centerx = otherPoint.x;
            }
            final Point labelCenterRight = new Point(0, 0);

            center = new Point(centerx, upSide ? Math.max(nodePoint.y, otherPoint.y)
                    + labelBounds.height: Math.min(nodePoint.y, otherPoint.y) - labelBounds.height );

            centery = center.y;

            labelCenterRight.x = centerx;
            labelCenterRight.y = centery;

            labelBox.setCenterXY(labelCenterRight.x, labelCenterRight.y);

            Point nearestRightPoint = null;
            if (free) {
                nearestRightPoint = labelBox.getCenter();
            } else {
                nearestRightPoint =
                        nearestPoint(LabelBox.getCorners(labelBox), realSegment);
            }

            Line horizontalLineRight = new Line(nearestRightPoint, new Vector(0, 1));

            Point pl = Line.intersect(line, horizontalLineRight);
            double dy = pl.y - nearestRightPoint.y;
            labelBox.moveBy(0, dy);

            if (!free) {
                double xoffset =
                        getOffsetDistance(realSegment, new Vector(0, 1), Math.abs(offset));
                if (!upSide) {
                    xoffset = -xoffset;
                }

                labelBox.moveBy(0, xoffset);
            }
        }

        // Label ended up closer to the other end point: place it at the segment's middle point instead
        if (Point.distance(labelBox.getCenter(), nodePoint) > Point.distance(labelBox.getCenter(),
                otherPoint)) {
            final Point middlepoint =
                    new Point((nodePoint.x + otherPoint.x) / 2.0, (nodePoint.y + otherPoint.y) / 2.0);
            // Both branches give placeAtPoint a segment running in the edge's own direction:
            // realSegment already does when reversed, and it is flipped back otherwise.
            if (reversed) {
                placeAtPoint(labelBox, realSegment, middlepoint, offset);
            } else {
                placeAtPoint(labelBox, new Segment(realSegment.getEnd(), realSegment.getStart()),
                        middlepoint, offset);
            }
        }

        return labelBox.getOrigin();
    }

    /**
     * Signed-zero aware: +0.0 counts as forward and -0.0 as backward, so a zero offset still picks
     * a side; NaN is neither.
     */
    private static boolean isForward(double d) {
        return d > 0 || (d == 0 && Double.doubleToLongBits(d) == 0);
    }

    private static boolean isBackward(double d) {
        return d < 0 || (d == 0 && Double.doubleToLongBits(d) < 0);
    }

    /**
     * Converts a perpendicular distance into the distance along dir2 that produces it. Angles
     * above PI/2 are replaced by PI minus the angle, and pos is divided by the sine. Example: a
     * segment 30 degrees off dir2 and pos 5 give 5 / 0.5 = 10.
     */
    private static double getOffsetDistance(Segment seg, Vector dir2, double pos) {
        double angle = Vector.angleBetween(seg.getDirection(), dir2);
        if (angle == Math.PI / 2.0) {
            return pos;
        } else if (angle > Math.PI / 2.0) {
            angle = Math.PI - angle;
        }
        return pos / Math.sin(angle);
    }

    private static Point nearestPoint(Point[] points, Segment seg) {
        return points[nearestPointIndex(points, seg)];
    }

    /**
     * Index of the point closest to the segment's line; ties keep the first point, and an empty
     * array returns -1.
     */
    private static int nearestPointIndex(Point[] points, Segment seg) {
        double mindist = Double.MAX_VALUE;
        int index = -1;
        for (int i = 0; i < points.length; i++) {
            Point point = points[i];
            double dist = distanceToSegment(seg, point);
            if (dist < mindist) {
                mindist = dist;
                index = i;
            }
        }
        return index;
    }

    /**
     * Perpendicular distance to the infinite line through the segment: the squared length minus
     * the squared projection, with no clamping to the ends. Negative rounding results are set to
     * zero before the square root.
     */
    private static double distanceToSegment(Segment segment, Point point) {
        Point start = segment.getStart();
        Point end = segment.getEnd();
        double dx = end.x - start.x;
        double dy = end.y - start.y;
        double dx2 = point.x - start.x;
        double dy2 = point.y - start.y;

        double dl2 = dx * dx + dy * dy;
        double dldot = dx2 * dx + dy2 * dy;
        double dist = dx2 * dx2 + dy2 * dy2 - dldot * dldot / dl2;

        if (dist < 0) {
            dist = 0;
        }

        return Math.sqrt(dist);
    }

    /**
     * Strict test against the node bounds grown by gap on every side. Example: a node spanning x
     * from 0 to 100 with gap 5 accepts x = 104.9 but not 105.
     */
    private static boolean isPointNearNode(Bounds nodeRect, Point point, double gap) {
        return nodeRect.getX() - gap < point.x &&
                nodeRect.getX() + nodeRect.getWidth() + gap > point.x && nodeRect.getY() - gap < point.y &&
                nodeRect.getY() + nodeRect.getHeight() + gap > point.y;
    }
}
