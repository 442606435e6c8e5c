/*
 * Builds a tree of Group objects from the graph's grouping attributes and keeps each layout node's
 * info pointing at the group that should enclose it. The constructor makes one Group per group
 * node that has children, with this builder as the root, and attaches every item to its parent's
 * group. recordRanges then stores each group's first and last segment. buildGroups, linkEdges,
 * linkByType and assignRanges read those ranges to move particular node types into the innermost
 * group whose range covers the node's layer, clamping them to that group's ports. registerMembers
 * fills per-layer member lists for propagate to walk, and findOwner and chainOf give the parent
 * and ancestor chain that every phase uses.
 */
package layout.hierarchic.compaction;

import app.graph.Attribute;
import app.graph.Cursor;
import app.graph.Edge;
import app.graph.EdgeCursor;
import app.graph.Graph;
import app.graph.ListNode;
import app.graph.Node;
import app.graph.NodeCursor;
import app.graph.NodeList;
import app.graph.NodeMap;
import app.graph.ObjectList;
import app.layout.GraphLayoutBase;
import app.layout.grouping.GroupingKeys;
import app.layout.grouping.NodeGroupHelper;
import app.util.BitMaps;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Root of the group tree: it is built with a null group node, so findOwner maps it to null and
 * every ancestor chain ends here.
 */
class GroupBuilder extends Group {
    GraphLayoutBase graph;
    /**
     * Per-node layout info; group assignments are written into it through
     * MutableNodeInfo.setGroup.
     */
    NodeInfoMap nodeInfo;
    /**
     * Maps each group node to its Group, with the null key mapped to the root; it is created only
     * when all three grouping attributes exist.
     */
    NodeMap owners;
    /**
     * Root first, then one Group per group node with children, in node cursor order.
     */
    ArrayList groups;
    Graph lookup;
    /**
     * False when a grouping attribute is absent or when no group node with children was found.
     */
    boolean active;

    /**
     * Reads the group, node id and parent id attributes and builds the tree in three passes over
     * the nodes: create groups, check parent ids, then attach each item under its parent.
     */
    GroupBuilder(LayeredLayout layeredLayout, GraphLayoutBase graphLayoutBase, NodeInfoMap nodeInfo) {
        super(layeredLayout, null);
        // Flags.earlyExit is read once per method; when it is set, loops stop after their first
        // step and some methods return early.
        boolean earlyExit = Flags.earlyExit;
        this.active = true;
        this.graph = graphLayoutBase;
        this.nodeInfo = nodeInfo;
        this.groups = new ArrayList();
        Attribute attribute = graphLayoutBase.getAttribute(GroupingKeys.groupKey);
        Attribute attribute2 = graphLayoutBase.getAttribute(GroupingKeys.nodeIdKey);
        Attribute attribute3 = graphLayoutBase.getAttribute(GroupingKeys.parentNodeIdKey);
        // All three attributes are needed to rebuild the hierarchy; otherwise the builder skips to
        // the end and stays inactive.
        if (attribute != null && attribute2 != null && attribute3 != null) {
            this.owners = BitMaps.createNodeMap();
            NodeGroupHelper nodeGroupHelper = new NodeGroupHelper(graphLayoutBase);
            // Maps a node id to its group, or to the node itself when it is no non-empty group
            HashMap hashMap = new HashMap();
            // The root is registered before any other group, so it sits at index 0 and is the
            // owner stored for the null key.
            this.groups.add(this);
            this.owners.set(null, this);
            NodeCursor nodes = graphLayoutBase.nodes();
            while (nodes.ok()) {
                Node node = nodes.node();
                Object id = attribute2.get(node);
                // Only group nodes with at least one child become Groups; an empty group node is
                // mapped to itself and is treated like a plain node.
                if (nodeGroupHelper.isGroup(node) && !nodeGroupHelper.children(node).isEmpty()) {
                    Group group = new Group(layeredLayout, node);
                    hashMap.put(id, group);
                    this.groups.add(group);
                    this.owners.set(node, group);
                    if (earlyExit) {
                        hashMap.put(id, node);
                    }
                } else {
                    hashMap.put(id, node);
                }
                nodes.next();
                if (earlyExit) {
                    break;
                }
            }
            Object missingParent = null;
            NodeCursor nodes2 = graphLayoutBase.nodes();
            while (nodes2.ok()) {
                Object parentId = attribute3.get(nodes2.node());
                if (!hashMap.containsKey(parentId)) {
                    missingParent = parentId;
                    break;
                }
                nodes2.next();
            }
            NodeCursor nodes3 = graphLayoutBase.nodes();
            while (nodes3.ok()) {
                Node node = nodes3.node();
                Object id = attribute2.get(node);
                Object parentId = attribute3.get(node);
                Object item = hashMap.get(id);
                Object parent = hashMap.get(parentId);
                if (earlyExit) {
                    return;
                }
                // A parent id missing from the map gives null here, so the item falls back to the
                // root group.
                Group parentGroup = (Group) (parent == null ? this : parent);
                ((MutableNodeInfo) nodeInfo.getInfo(node)).setGroup(parentGroup.groupNode);
                // item is the new Group when the node is a group with children, so nested groups
                // become members of their parent group rather than only their group node.
                attach(item, parentGroup);
                nodes3.next();
                if (earlyExit) {
                    break;
                }
            }
            // With only the root in the list there is nothing to nest, so the later phases see
            // isActive() as false.
            if (this.groups.size() <= 1) {
                this.active = false;
            }
            nodeGroupHelper.dispose();
            return;
        }
        this.active = false;
    }

    /**
     * Hands each segment's first list node, with the root as the starting group, to layoutSegment
     * in segment order.
     */
    void assignAll(SegmentList segmentList, LayerContext layerContext) {
        boolean earlyExit = Flags.earlyExit;
        for (int i = 0; i < segmentList.size(); i++) {
            Segment segment = segmentList.getSegment(i);
            layoutSegment(segment, segment.getNodes().head(), layerContext, this);
            if (earlyExit) {
                return;
            }
        }
    }

    /**
     * Recomputes for every group the first and last segment that hold one of its direct members,
     * skipping nodes in excluded (a null map excludes nothing).
     */
    void recordRanges(SegmentList segmentList, NodeMap excluded) {
        boolean earlyExit = Flags.earlyExit;
        // Clearing first matters: a group with no members left in this pass must not keep ranges
        // from an earlier call.
        for (Group group : (ArrayList<Group>) this.groups) {
            group.minSegment = null;
            group.maxSegment = null;
            group.firstRealSegment = null;
            group.lastRealSegment = null;
            if (earlyExit) {
                break;
            }
        }
        segments:
        for (int i = 0; i < segmentList.size(); i++) {
            Segment segment = segmentList.getSegment(i);
            NodeList nodes = segment.getNodes();
            if (earlyExit) {
                return;
            }
            ListNode head = nodes.head();
            while (head != null) {
                Node node = (Node) head.data();
                if (earlyExit) {
                    break segments;
                }
                if (excluded == null || !excluded.contains(node)) {
                    Group group = findOwner(node);
                    if (group == null) {
                        NodeInfo info = this.nodeInfo.getInfo(node);
                        group = this.layout.getParentGroup(info.graphNode());
                    }
                    // Segments are visited in index order, so the first hit sets minSegment and
                    // every later hit moves maxSegment forward.
                    if (group.minSegment == null) {
                        group.minSegment = segment;
                    }
                    // Segments of type 2 or 3 widen the full range but not the real one. Example:
                    // a group with members in segments of types 2, 0, 3, 0 at indices 0 to 3 gets
                    // min 0, max 3, first real 1 and last real 3.
                    if (group.firstRealSegment == null && segment.getType() != 2 && segment.getType() != 3) {
                        group.firstRealSegment = segment;
                    }
                    if (segment.getType() != 2 && segment.getType() != 3) {
                        group.lastRealSegment = segment;
                    }
                    group.maxSegment = segment;
                }
                head = head.nextNode();
                if (earlyExit) {
                    break;
                }
            }
            if (earlyExit) {
                break;
            }
        }
        // Runs only after every group's direct range is set, so updateRanges sees the final
        // values.
        updateRanges();
    }

    /**
     * Assigns each type 1 node to a group from the groups of its edge's ends, then adds every type
     * 1 node to its owner's members. Reads minSegment and maxSegment, so recordRanges must have
     * run first.
     */
    void buildGroups(NodeInfoMap nodeInfoMap) {
        boolean earlyExit = Flags.earlyExit;
        // Visited flags are indexed by node, so the array is sized by the graph's node count.
        NodeMap visited = BitMaps.wrap(new boolean[this.graph.nodeCount()]);
        NodeCursor nodes = this.graph.nodes();
        int clamp;
        collect:
        {
            walk:
            {
                while (nodes.ok()) {
                    Node node = nodes.node();
                    MutableNodeInfo mutableNodeInfo = (MutableNodeInfo) nodeInfoMap.getInfo(node);
                    int type = mutableNodeInfo.getType();
                    if (earlyExit) {
                        clamp = type;
                        break collect;
                    }
                    if (type == 1) {
                        Edge edge = mutableNodeInfo.edge();
                        // Only the node whose in-edge starts at the edge's own source begins a
                        // walk; the walk then follows out-edges through the later nodes of the
                        // same chain.
                        if (!visited.contains(node) && node.inEdge().source() == edge.source()) {
                            visited.set(node, true);
                            // Walk along the chain of nodes that stand for the same edge
                            chain:
                            while (true) {
                                // The walk goes on while the next node is still type 1 and stops
                                // at the first node of any other type.
                                int current = mutableNodeInfo.getType();
                                int expected = 1;
                                step:
                                while (current == expected) {
                                    Node source = edge.source();
                                    Node target = edge.target();
                                    // Both chains run innermost group first and end at the root,
                                    // so last() is the outermost group.
                                    ObjectList sourceChain = chainOf(source);
                                    ObjectList targetChain = chainOf(target);
                                    if (earlyExit) {
                                        break walk;
                                    }
                                    // Strip the shared outer groups to find the innermost common group
                                    Group group = this;
                                    int layer;
                                    while (true) {
                                        if (!sourceChain.isEmpty()) {
                                            boolean targetEmpty = targetChain.isEmpty();
                                            if (earlyExit) {
                                                layer = targetEmpty ? 1 : 0;
                                                break;
                                            }
                                            // Popping matching outer groups leaves group as the
                                            // deepest group that holds both ends. Example: source
                                            // chain A, B, root and target chain C, B, root pop
                                            // root and then B, so group is B and the chains are
                                            // left as A and C.
                                            if (!targetEmpty && sourceChain.last() == targetChain.last()) {
                                                group = (Group) sourceChain.popLast();
                                                targetChain.popLast();
                                                if (!earlyExit) {
                                                    continue;
                                                }
                                            }
                                        }
                                        mutableNodeInfo.setGroup(group.groupNode);
                                        layer = mutableNodeInfo.getLayer();
                                        break;
                                    }
                                    // Scans the source's remaining groups innermost first and
                                    // takes the first one whose range still reaches the node's
                                    // layer, so the node sits as deep as possible on the source
                                    // side.
                                    ListNode head = sourceChain.head();
                                    while (head != null) {
                                        Group owner = (Group) head.data();
                                        current = owner.maxSegment.getIndex();
                                        expected = layer;
                                        if (earlyExit) {
                                            continue step;
                                        }
                                        if (current >= expected) {
                                            mutableNodeInfo.setGroup(owner.groupNode);
                                            if (!earlyExit) {
                                                break;
                                            }
                                        }
                                        head = head.nextNode();
                                        if (earlyExit) {
                                            break;
                                        }
                                    }
                                    // The target side is checked after the source side, so a
                                    // target group whose range starts at or before the layer
                                    // overrides the source choice.
                                    ListNode head2 = targetChain.head();
                                    while (head2 != null) {
                                        Group owner = (Group) head2.data();
                                        current = owner.minSegment.getIndex();
                                        expected = layer;
                                        if (earlyExit) {
                                            continue step;
                                        }
                                        if (current <= expected) {
                                            mutableNodeInfo.setGroup(owner.groupNode);
                                            if (!earlyExit) {
                                                break;
                                            }
                                        }
                                        head2 = head2.nextNode();
                                        if (earlyExit) {
                                            break;
                                        }
                                    }
                                    // Moves to the next node of the chain through its single
                                    // out-edge; that node's info is read again at the top of the
                                    // chain loop.
                                    node = node.outEdge().target();
                                    mutableNodeInfo = (MutableNodeInfo) nodeInfoMap.getInfo(node);
                                    if (earlyExit) {
                                        break;
                                    }
                                    continue chain;
                                }
                                break;
                            }
                        }
                    }
                    nodes.next();
                    if (earlyExit) {
                        break;
                    }
                }
            }
            // Layer clamping in the second pass happens only when the layout asks for it.
            clamp = this.layout.clampsLayers() ? 1 : 0;
        }
        // Membership is added in a separate pass, so every type 1 node is added once with the
        // group set above or its earlier group.
        NodeCursor nodes2 = this.graph.nodes();
        while (nodes2.ok()) {
            Node node = nodes2.node();
            NodeInfo info = nodeInfoMap.getInfo(node);
            if (info.getType() == 1) {
                findOwner(node).addMember(node);
                if (clamp != 0) {
                    clampLayer(info.graphNode(), (MutableNodeInfo) info);
                }
            }
            nodes2.next();
            if (earlyExit) {
                break;
            }
        }
    }

    /**
     * Keeps the node's position between the ports of node (a group node): a position left of the
     * left port moves to it, and a position right of the right port moves to it. Example: position
     * 5 with left port at 7 is clamped to the left port. Both tests use the position read before
     * any clamp.
     */
    void clampLayer(Node node, MutableNodeInfo mutableNodeInfo) {
        Bounds bounds = mutableNodeInfo.bounds();
        Bounds leftPort = this.layout.getLeftPort(node);
        Bounds rightPort = this.layout.getRightPort(node);
        // A node without bounds is left as it is.
        if (bounds != null) {
            int position = bounds.position();
            if (leftPort != null && leftPort.position() > position) {
                mutableNodeInfo.clampTo(leftPort);
            }
            if (rightPort != null && rightPort.position() < position) {
                mutableNodeInfo.clampTo(rightPort);
            }
        }
    }

    /**
     * Lists the groups enclosing node, innermost first, by following findOwner until it returns
     * null at the root, so the root is always the last entry. Any exception from findOwner goes to
     * the caller.
     */
    ObjectList chainOf(Node node) {
        boolean earlyExit = Flags.earlyExit;
        ObjectList chain = new ObjectList();
        Group owner = findOwner(node);
        while (owner != null) {
            if (earlyExit) {
                return chain;
            }
            chain.add(owner);
            owner = findOwner(owner);
            if (earlyExit) {
                break;
            }
        }
        return chain;
    }

    /**
     * Changes only the group recorded in the node's info; callers pair it with addMember to update
     * the group's member list.
     */
    void moveTo(Node node, Group group) {
        ((MutableNodeInfo) this.nodeInfo.getInfo(node)).setGroup(group.groupNode);
    }

    /**
     * Returns the group that directly encloses a node or a group. A Group stands for its group
     * node, and the root, which has none, gives null to end ancestor chains. A node is first
     * mapped to its graph node through its info, then the layout is asked for its parent group.
     * Anything else, or a node with no parent group, throws IllegalStateException.
     */
    Group findOwner(Object obj) {
        if (obj instanceof Group) {
            obj = ((Group) obj).groupNode;
            if (obj == null) {
                return null;
            }
        }
        if (obj instanceof Node) {
            Node graphNode = this.nodeInfo.getInfo((Node) obj).graphNode();
            Group group = this.layout.getParentGroup(graphNode);
            if (group != null) {
                return group;
            }
        }
        throw new IllegalStateException("Item has no parent");
    }

    void attach(Object obj, Group group) {
        group.addMember(obj);
    }

    public boolean isActive() {
        return this.active;
    }

    /**
     * Tries to put a type 9 target or type 8 source into the parent of the group owned by a type
     * 15 owner node, but only when layout.isAncestor holds for the edge's other end (or that end's
     * owner, if it is a type 8 or type 9 node) and the group node. The target side is tried first
     * and the source side only when it found nothing. Returns whether a group was chosen.
     */
    boolean tryLink(Edge edge, NodeInfoMap nodeInfoMap) {
        Node source = edge.source();
        Node target = edge.target();
        NodeInfo sourceInfo = nodeInfoMap.getInfo(source);
        NodeInfo targetInfo = nodeInfoMap.getInfo(target);
        Group group = null;
        if (targetInfo.getType() == 9) {
            Node ownerNode = targetInfo.ownerNode();
            if (nodeInfoMap.getInfo(ownerNode).getType() == 15) {
                Group owner = findOwner(ownerNode);
                Node node = source;
                if (sourceInfo.getType() == 8) {
                    node = sourceInfo.ownerNode();
                }
                if (this.layout.isAncestor(node, owner.groupNode)) {
                    group = findOwner(owner);
                }
            }
        }
        if (group == null && sourceInfo.getType() == 8) {
            Node ownerNode2 = sourceInfo.ownerNode();
            if (nodeInfoMap.getInfo(ownerNode2).getType() == 15) {
                Group owner2 = findOwner(ownerNode2);
                Node node2 = target;
                if (targetInfo.getType() == 9) {
                    node2 = targetInfo.ownerNode();
                }
                if (this.layout.isAncestor(node2, owner2.groupNode)) {
                    group = findOwner(owner2);
                }
            }
        }
        // One chosen group can take both ends when the target is type 9 and the source is type 8;
        // each moved node is recorded, added as a member and clamped to that group's ports.
        if (group != null) {
            if (targetInfo.getType() == 9) {
                moveTo(target, group);
                group.addMember(target);
                clampLayer(group.groupNode, (MutableNodeInfo) targetInfo);
            }
            if (sourceInfo.getType() == 8) {
                moveTo(source, group);
                group.addMember(source);
                clampLayer(group.groupNode, (MutableNodeInfo) sourceInfo);
            }
            return true;
        }
        return false;
    }

    /**
     * Places the ends of each edge that tryLink did not handle. The labelled loop runs its body
     * once per edge and uses break to end that edge's work early.
     */
    public void linkEdges(SegmentList segmentList, NodeInfoMap nodeInfoMap) {
        boolean earlyExit = Flags.earlyExit;
        EdgeCursor edges = this.graph.edges();
        while (edges.ok()) {
            Edge edge = edges.edge();
            if (!tryLink(edge, nodeInfoMap)) {
                Node source = edge.source();
                Node target = edge.target();
                NodeInfo sourceInfo = nodeInfoMap.getInfo(source);
                NodeInfo targetInfo = nodeInfoMap.getInfo(target);
                int current = targetInfo.getType();
                int expected = 9;
                link:
                while (true) {
                    if (current == expected) {
                        Node ownerNode = targetInfo.ownerNode();
                        NodeInfo ownerInfo = nodeInfoMap.getInfo(ownerNode);
                        // This is the group that holds the group of the target's owner; it is null
                        // when that owner's group is the root itself.
                        Group group = findOwner(findOwner(ownerNode));
                        // Both ends can share this group only when the source's layer lies inside
                        // the group's segment range. Example: range 2 to 5 accepts a source on
                        // layer 4 and rejects one on layer 6.
                        if (ownerInfo.getType() == 15 && sourceInfo.getType() == 8 && group != null
                                && sourceInfo.getLayer() >= group.minSegment.getIndex()
                                && sourceInfo.getLayer() <= group.maxSegment.getIndex()) {
                            moveTo(target, group);
                            moveTo(source, group);
                            group.addMember(target);
                            clampLayer(group.groupNode, (MutableNodeInfo) sourceInfo);
                            group.addMember(source);
                            clampLayer(group.groupNode, (MutableNodeInfo) targetInfo);
                            if (!earlyExit) {
                                break;
                            }
                        }
                        Group sourceGroup;
                        // For a type 8 source the start group comes from its owner node, one level
                        // higher when that owner is type 15; any other source keeps its own group.
                        if (sourceInfo.getType() == 8) {
                            Node sourceOwner = sourceInfo.ownerNode();
                            if (nodeInfoMap.getInfo(sourceOwner).getType() == 15) {
                                sourceGroup = findOwner(findOwner(sourceOwner));
                            } else {
                                sourceGroup = findOwner(sourceInfo.ownerNode());
                            }
                            moveTo(source, sourceGroup);
                            sourceGroup.addMember(source);
                            clampLayer(sourceGroup.groupNode, (MutableNodeInfo) sourceInfo);
                        } else {
                            sourceGroup = findOwner(source);
                        }
                        // Climb up until a group reaches the target's layer
                        int layer = targetInfo.getLayer();
                        Group targetGroup = sourceGroup;
                        while (targetGroup != this) {
                            current = targetGroup.maxSegment.getIndex();
                            expected = layer;
                            if (earlyExit) {
                                continue link;
                            }
                            if (current >= expected) {
                                break;
                            }
                            targetGroup = findOwner(targetGroup);
                            if (earlyExit) {
                                break;
                            }
                        }
                        moveTo(target, targetGroup);
                        targetGroup.addMember(target);
                        clampLayer(targetGroup.groupNode, (MutableNodeInfo) targetInfo);
                        if (!earlyExit) {
                            break;
                        }
                    }
                    // When the target is not type 9 only a type 8 source still needs a group.
                    if (sourceInfo.getType() != 8) {
                        break;
                    }
                    // Climb up until a group reaches the source's layer
                    Group sourceGroup = findOwner(target);
                    int layer = sourceInfo.getLayer();
                    while (sourceGroup != this) {
                        current = sourceGroup.minSegment.getIndex();
                        expected = layer;
                        if (earlyExit) {
                            continue link;
                        }
                        if (current <= expected) {
                            break;
                        }
                        sourceGroup = findOwner(sourceGroup);
                        if (earlyExit) {
                            break;
                        }
                    }
                    moveTo(source, sourceGroup);
                    sourceGroup.addMember(source);
                    clampLayer(sourceGroup.groupNode, (MutableNodeInfo) sourceInfo);
                    break;
                }
            }
            edges.next();
            if (earlyExit) {
                break;
            }
        }
    }

    /**
     * Gives each type 10 node a group chosen from the neighbours on its single in-edge and
     * out-edge, then moves, adds and clamps it.
     */
    public void linkByType(SegmentList segmentList, NodeInfoMap nodeInfoMap) {
        boolean earlyExit = Flags.earlyExit;
        NodeCursor nodes = this.graph.nodes();
        while (nodes.ok()) {
            Node node = nodes.node();
            NodeInfo info = nodeInfoMap.getInfo(node);
            if (info.getType() == 10) {
                Node source = node.inEdge().source();
                NodeInfo sourceInfo = nodeInfoMap.getInfo(source);
                NodeInfo targetInfo = nodeInfoMap.getInfo(node.outEdge().target());
                // The default is the source's group; it is kept when neither neighbour is type 15,
                // or when both are type 15 for different unrelated graph nodes.
                Group group = findOwner(source);
                chosen:
                {
                    // With two type 15 neighbours the node goes into the group of whichever graph
                    // node layout.isAncestor ranks as the descendant, or into their shared group
                    // when both stand for the same graph node.
                    if (sourceInfo.getType() == 15 && targetInfo.getType() == 15) {
                        if (this.layout.isAncestor(sourceInfo.graphNode(), targetInfo.graphNode())) {
                            group = findOwner(targetInfo.graphNode());
                            if (!earlyExit) {
                                break chosen;
                            }
                        }
                        if (this.layout.isAncestor(targetInfo.graphNode(), sourceInfo.graphNode())) {
                            group = findOwner(sourceInfo.graphNode());
                            if (!earlyExit) {
                                break chosen;
                            }
                        }
                        if (targetInfo.graphNode() != sourceInfo.graphNode()) {
                            break chosen;
                        }
                        group = findOwner(sourceInfo.graphNode());
                        if (!earlyExit) {
                            break chosen;
                        }
                    }
                    // Otherwise a single type 15 neighbour decides, with the source checked before
                    // the target.
                    if (sourceInfo.getType() == 15) {
                        group = findOwner(sourceInfo.graphNode());
                        if (!earlyExit) {
                            break chosen;
                        }
                    }
                    if (targetInfo.getType() == 15) {
                        group = findOwner(targetInfo.graphNode());
                    }
                }
                moveTo(node, group);
                group.addMember(node);
                clampLayer(group.groupNode, (MutableNodeInfo) info);
            }
            nodes.next();
            if (earlyExit) {
                break;
            }
        }
    }

    /**
     * For each layer index from 0 to the segment count minus one, walks the root's member list for
     * that layer and calls assignSegments on every member that is a Group. The lists are those
     * registerMembers fills.
     */
    public void propagate(SegmentList segmentList, NodeInfoMap nodeInfoMap) {
        boolean earlyExit = Flags.earlyExit;
        int i = 0;
        layers:
        while (true) {
            int check = i;
            scan:
            while (check < segmentList.size()) {
                ListNode head = layerMembersOf(i).head();
                while (head != null) {
                    // check is reused for the type test; continue layers later sets it back to the
                    // next index.
                    check = head.data() instanceof Group ? 1 : 0;
                    if (earlyExit) {
                        continue scan;
                    }
                    if (check != 0) {
                        ((Group) head.data()).assignSegments(segmentList, i, nodeInfoMap);
                    }
                    head = head.nextNode();
                    if (earlyExit) {
                        break;
                    }
                }
                i++;
                if (earlyExit) {
                    return;
                }
                continue layers;
            }
            return;
        }
    }

    /**
     * Picks the group for a node on the given layer from the groups of the nearest real nodes
     * above and below it. A group's range counts as covering the layer when it is widened by one
     * segment on the upper side for an upward search or on the lower side otherwise. A group that
     * directly owns every node on the searched side wins at once; else the deepest group seen on
     * both sides wins, or, if none is shared, the deepest of all candidates; with no candidate the
     * result is null.
     */
    private Group findAnchor(int layer, Node node, boolean upward) {
        boolean earlyExit = Flags.earlyExit;
        int lowerSlack = !upward ? 1 : 0;
        int upperSlack = upward ? 1 : 0;
        // depths keeps, for each candidate, its nesting depth from whichever side saw it first;
        // the innermost group of a chain gets the chain's length and the root gets 1.
        HashMap depths = new HashMap();
        HashSet seen = new HashSet();
        NodeList upperNodes = collectSide(node, true);
        // counts tracks how many nodes on the current side each group owns directly, for the
        // owns-everything test.
        HashMap counts = new HashMap();
        ObjectList candidates = new ObjectList();
        Cursor cursor = upperNodes.nodes();
        upper:
        while (true) {
            int current = ((NodeCursor) cursor).ok() ? 1 : 0;
            scan:
            while (true) {
                Group group = null;
                boolean pending;
                check:
                {
                    if (current != 0) {
                        Node upperNode = ((NodeCursor) cursor).node();
                        Group owner = findOwner(upperNode);
                        group = owner;
                        if (earlyExit) {
                            pending = true;
                            break check;
                        }
                        counting:
                        {
                            if (group != null) {
                                if (counts.containsKey(owner)) {
                                    int count = (Integer) counts.get(owner);
                                    counts.put(owner, new Integer(count + 1));
                                    if (!earlyExit) {
                                        break counting;
                                    }
                                }
                                counts.put(owner, new Integer(1));
                            }
                        }
                        ObjectList chain = chainOf(upperNode);
                        int depth = chain.size();
                        ListNode head = chain.head();
                        while (head != null) {
                            Group ancestor = (Group) head.data();
                            // Example for an upward search on layer 4: a group with segments 1 to
                            // 3 gives 3 + 1 >= 4 and 1 <= 4, so it is a candidate.
                            current = ancestor.maxSegment.getIndex() + upperSlack;
                            if (earlyExit) {
                                continue scan;
                            }
                            if (current >= layer && ancestor.minSegment.getIndex() - lowerSlack <= layer
                                    && !seen.contains(ancestor)) {
                                candidates.add(ancestor);
                                seen.add(ancestor);
                                depths.put(ancestor, new Integer(depth));
                            }
                            depth--;
                            head = head.nextNode();
                            if (earlyExit) {
                                break;
                            }
                        }
                        ((NodeCursor) cursor).next();
                        if (!earlyExit) {
                            continue upper;
                        }
                    }
                    // A downward search does not test the upper side for a group that owns every
                    // upper node.
                    if (!upward) {
                        break;
                    }
                    cursor = candidates.cursor();
                    pending = false;
                }
                // A group that owns every node above wins at once
                while (true) {
                    if (!pending) {
                        if (cursor.ok()) {
                            group = (Group) cursor.current();
                            pending = true;
                            continue;
                        }
                        break;
                    }
                    // Only direct owners are counted, so this matches a group that is the
                    // immediate parent of every upper node.
                    if (counts.containsKey(group) && ((Integer) counts.get(group)).intValue() == upperNodes.size()) {
                        return group;
                    }
                    cursor.next();
                    if (earlyExit) {
                        break;
                    }
                    pending = false;
                }
                break;
            }
            // The lower side reuses seen and counts but keeps depths and candidates from the upper
            // side so shared groups can be found.
            NodeList lowerNodes = collectSide(node, false);
            ObjectList lowerCandidates = new ObjectList();
            ObjectList shared = new NodeList();
            seen.clear();
            counts.clear();
            Cursor lowerCursor = lowerNodes.nodes();
            lower:
            while (true) {
                int lowerCurrent = ((NodeCursor) lowerCursor).ok() ? 1 : 0;
                boolean useCandidates;
                collect:
                while (true) {
                    scanned:
                    {
                        Group group = null;
                        boolean pending;
                        check:
                        {
                            if (lowerCurrent != 0) {
                                Node lowerNode = ((NodeCursor) lowerCursor).node();
                                Group owner = findOwner(lowerNode);
                                group = owner;
                                if (earlyExit) {
                                    pending = true;
                                    break check;
                                }
                                counting:
                                {
                                    if (group != null) {
                                        if (counts.containsKey(owner)) {
                                            int count = (Integer) counts.get(owner);
                                            counts.put(owner, new Integer(count + 1));
                                            if (!earlyExit) {
                                                break counting;
                                            }
                                        }
                                        counts.put(owner, new Integer(1));
                                    }
                                }
                                ObjectList chain = chainOf(lowerNode);
                                int depth = chain.size();
                                ListNode head = chain.head();
                                while (head != null) {
                                    Group ancestor = (Group) head.data();
                                    lowerCurrent = ancestor.maxSegment.getIndex() + upperSlack;
                                    if (earlyExit) {
                                        continue collect;
                                    }
                                    if (lowerCurrent >= layer && ancestor.minSegment.getIndex() - lowerSlack <= layer) {
                                        adding:
                                        {
                                            if (!seen.contains(ancestor)) {
                                                lowerCandidates.add(ancestor);
                                                seen.add(ancestor);
                                                // A group already found from the upper side goes
                                                // into shared; any other group is added to the
                                                // overall candidates with its lower-side depth.
                                                if (depths.containsKey(ancestor)) {
                                                    shared.add(ancestor);
                                                    if (!earlyExit) {
                                                        break adding;
                                                    }
                                                }
                                                candidates.add(ancestor);
                                                depths.put(ancestor, new Integer(depth));
                                            }
                                        }
                                    }
                                    depth--;
                                    head = head.nextNode();
                                    if (earlyExit) {
                                        break;
                                    }
                                }
                                ((NodeCursor) lowerCursor).next();
                                if (!earlyExit) {
                                    continue lower;
                                }
                            }
                            // An upward search skips the owns-every-lower-node test.
                            if (upward) {
                                break scanned;
                            }
                            lowerCursor = lowerCandidates.cursor();
                            pending = false;
                        }
                        // A group that owns every node below wins at once
                        while (true) {
                            if (!pending) {
                                if (lowerCursor.ok()) {
                                    group = (Group) lowerCursor.current();
                                    pending = true;
                                    continue;
                                }
                                break;
                            }
                            useCandidates = counts.containsKey(group);
                            if (earlyExit) {
                                break collect;
                            }
                            if (useCandidates && ((Integer) counts.get(group)).intValue() == lowerNodes.size()) {
                                return group;
                            }
                            lowerCursor.next();
                            if (earlyExit) {
                                break;
                            }
                            pending = false;
                        }
                    }
                    // With no group found on both sides, the deepest group from either side is
                    // used.
                    useCandidates = shared.isEmpty();
                    break;
                }
                // Prefer groups seen on both sides, then take the deepest one
                ObjectList pool = useCandidates ? candidates : shared;
                if (pool.isEmpty()) {
                    return null;
                }
                // Ties keep the first group found, since only a strictly greater depth replaces
                // best.
                Group best = (Group) pool.first();
                int bestDepth = (Integer) depths.get(best);
                Cursor poolCursor = pool.cursor();
                while (poolCursor.ok()) {
                    Group group = (Group) poolCursor.current();
                    if (earlyExit) {
                        return group;
                    }
                    int depth = (Integer) depths.get(group);
                    if (bestDepth < depth) {
                        best = group;
                        bestDepth = depth;
                    }
                    poolCursor.next();
                    if (earlyExit) {
                        break;
                    }
                }
                return best;
            }
        }
    }

    /**
     * Collects the nearest nodes in one direction, starting from node.upper() or node.lower().
     * Type 6 and 7 nodes are not kept but expanded further in the same direction, so the result
     * holds only nodes of other types.
     */
    private NodeList collectSide(Node node, boolean upward) {
        boolean earlyExit = Flags.earlyExit;
        NodeList nodeList = new NodeList();
        NodeList pending = new NodeList();
        if (upward) {
            pending.push(node.upper());
            if (earlyExit) {
                pending.push(node.lower());
            }
        } else {
            pending.push(node.lower());
        }
        // Each neighbour returned is processed once; the loop ends when no further nodes were
        // pushed.
        while (!pending.isEmpty()) {
            if (earlyExit) {
                return pending;
            }
            Node next = pending.popFirst();
            NodeInfo info = this.nodeInfo.getInfo(next);
            // Types 6 and 7 are passed through to their neighbours
            if (info.getType() == 6 || info.getType() == 7) {
                if (upward) {
                    pending.push(next.upper());
                    if (!earlyExit) {
                        continue;
                    }
                }
                pending.push(next.lower());
                if (!earlyExit) {
                    continue;
                }
            }
            nodeList.add(next);
            if (earlyExit) {
                break;
            }
        }
        return nodeList;
    }

    /**
     * Gives every type 6 node a group found by an upward anchor search and every type 7 node one
     * found downward, then records, adds and clamps it. Needs the segment ranges that recordRanges
     * sets.
     */
    void assignRanges(SegmentList segmentList) {
        boolean earlyExit = Flags.earlyExit;
        int i = 0;
        layers:
        while (true) {
            int check = i;
            int limit = segmentList.size();
            scan:
            while (check < limit) {
                // Within each segment the nodes are handled in list order, and the segment index
                // is the layer passed to findAnchor.
                ListNode head = segmentList.getSegment(i).getNodes().head();
                while (head != null) {
                    Node node = (Node) head.data();
                    NodeInfo info = this.nodeInfo.getInfo(node);
                    check = info.getType();
                    limit = 6;
                    if (earlyExit) {
                        continue scan;
                    }
                    assigned:
                    {
                        // Example: a type 6 node in segment 3 is matched against the nodes above
                        // it with groups whose range, widened by one on the upper side, covers 3.
                        if (check == limit) {
                            Group anchor = findAnchor(i, node, true);
                            ((MutableNodeInfo) info).setGroup(anchor.groupNode);
                            attach(node, anchor);
                            clampLayer(anchor.groupNode, (MutableNodeInfo) info);
                            if (!earlyExit) {
                                break assigned;
                            }
                        }
                        if (info.getType() == 7) {
                            Group anchor2 = findAnchor(i, node, false);
                            ((MutableNodeInfo) info).setGroup(anchor2.groupNode);
                            attach(node, anchor2);
                            clampLayer(anchor2.groupNode, (MutableNodeInfo) info);
                        }
                    }
                    head = head.nextNode();
                    if (earlyExit) {
                        break;
                    }
                }
                i++;
                if (earlyExit) {
                    return;
                }
                continue layers;
            }
            return;
        }
    }

    /**
     * Rebuilds the per-layer member lists: it first calls release on every group, the root
     * included, then adds each node of segment i to its owner's list for layer i.
     */
    public void registerMembers(SegmentList segmentList, NodeInfoMap nodeInfoMap) {
        boolean earlyExit = Flags.earlyExit;
        int i = 0;
        while (true) {
            if (i < this.groups.size()) {
                ((Group) this.groups.get(i)).release();
                i++;
                if (earlyExit) {
                    break;
                }
                continue;
            }
            // The same counter is reset and reused as the segment index for the second loop.
            i = 0;
            break;
        }
        layers:
        while (true) {
            int check = i;
            int limit = segmentList.size();
            scan:
            while (check < limit) {
                ListNode head = segmentList.getSegment(i).getNodes().head();
                while (head != null) {
                    Node node = (Node) head.data();
                    Group owner = findOwner(node);
                    // Each node is listed in the group that directly owns it, so a group's lists
                    // hold its direct members only.
                    owner.layerMembersOf(i).add(node);
                    check = nodeInfoMap.getInfo(node).getType();
                    limit = 12;
                    if (earlyExit) {
                        continue scan;
                    }
                    // Type 12 nodes also register their group with the enclosing group
                    if (check == limit) {
                        // A group is added to its parent's list once for each of its type 12 nodes
                        // on that layer, which is how propagate reaches nested groups layer by
                        // layer.
                        findOwner(owner).layerMembersOf(i).add(owner);
                    }
                    head = head.nextNode();
                    if (earlyExit) {
                        break;
                    }
                }
                i++;
                if (earlyExit) {
                    return;
                }
                continue layers;
            }
            return;
        }
    }

    /**
     * Returns the node itself when both arguments are equal, and null when either is null or when
     * the two share no group below the root. Otherwise it returns node2 when node2 is node or one
     * of node's enclosing group nodes, else the innermost group node of node2 that also encloses
     * node.
     */
    public Node commonAncestor(Node node, Node node2) {
        boolean earlyExit = Flags.earlyExit;
        if (node == node2) {
            return node;
        }
        if (node != null && node2 != null) {
            // Marks are indexed by node index, so the array is sized by the graph's node count;
            // node and each group node on its chain get a mark, while the root adds none because
            // its group node is null.
            int[] marks = new int[node.graph().nodeCount()];
            ObjectList chainOf = chainOf(node);
            ObjectList chainOf2 = chainOf(node2);
            marks[node.index()]++;
            Cursor cursor = chainOf.cursor();
            int found;
            while (true) {
                if (cursor.ok()) {
                    Object item = cursor.current();
                    Node itemNode = null;
                    found = item instanceof Node ? 1 : 0;
                    if (earlyExit) {
                        break;
                    }
                    if (found != 0) {
                        itemNode = (Node) item;
                    }
                    if (item instanceof Group) {
                        itemNode = ((Group) item).groupNode;
                    }
                    if (itemNode != null) {
                        marks[itemNode.index()]++;
                    }
                    cursor.next();
                    if (!earlyExit) {
                        continue;
                    }
                }
                found = marks[node2.index()];
                break;
            }
            // node2 is marked only if it is node or encloses node, so it is the answer itself.
            if (found > 0) {
                return node2;
            }
            // node2's chain runs innermost first, so the first marked group node is the deepest
            // shared one. Example: node in A inside B and node2 in C inside B mark node, A and B,
            // and the walk C, B returns B.
            Cursor cursor2 = chainOf2.cursor();
            while (cursor2.ok()) {
                Object item = cursor2.current();
                if (earlyExit) {
                    return null;
                }
                Node itemNode = null;
                if (item instanceof Node) {
                    itemNode = (Node) item;
                }
                if (item instanceof Group) {
                    itemNode = ((Group) item).groupNode;
                }
                if (itemNode != null && marks[itemNode.index()] > 0) {
                    return itemNode;
                }
                cursor2.next();
                if (earlyExit) {
                    break;
                }
            }
            return null;
        }
        return null;
    }
}
