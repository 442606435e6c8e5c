package layout.router;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * Distributes overlapping segments of orthogonal edge routes within their channels,
 * using {@link #setSegmentSpacing(double)} as the preferred distance between them.
 */
public class OrthogonalSegmentDistributionStage extends a.d.a_2 {
	
	/**
	 * Default key under which the graph provides the data that tells which edges are distributed.
	 * @see #setEdgeLayoutKey(Object)
	 */
	public static final Object affectedEdgesKey = 
		"y.layout.router.OrthogonalSegmentDistributionStage.AFFECTED_EDGES";

	/**
	 * Tolerance for detecting vertical segments, matching fixed port positions, and deciding
	 * whether the optimizer resolved a cluster.
	 */
	private static final double epsilon = 0.001;
	/**
	 * Segments closer than this to the first segment of a group share its channel.
	 */
	private static final double trackGap = 5;
	private static final double defaultMargin = 2.0;
	
	private a.d.bo graph;
	private boolean fixEndpoints;
	private Comparator comparator;
	private int[] horizontalTracks;
	private int[] verticalTracks;
	private double segmentSpacing = 10.0;
	private Object edgeLayoutKey = affectedEdgesKey;
	private boolean limitEnabled;
	private double maxShift = 10.0, primaryOffset, secondaryOffset;
	private boolean secondPass, retryEnabled = true, adjustEnabled = true;
	private byte sideIndex;
	
	
	public OrthogonalSegmentDistributionStage() {
		this.comparator = new bf(this);
	}
	
	
	public boolean a(a.d.bo graph) {
		final a.d.bz filter = this.ea();
		// Without a filter, every graph is accepted.
		return (filter == null) || filter.a(graph);
	}


	public void b(final a.d.bo graph) {
		this.graph = graph;

		c(graph);
		
		// When br() is zero, there is nothing to distribute and the table is not built.
		if(graph.br() == 0) {
			return;
		}

		// lower triangular table over all pairs of items
		final int side = 2 * graph.bq();
		// Each item gets two entries, i and i + bq(), one per segment direction, so the table
		// covers 2 * bq() entries. Pair (a, b) with b < a lives at a * (a - 1) / 2 + b. With bq()
		// = 3 that gives 6 entries and 15 cells, and pair (4, 1) is cell 7.
		final byte[] crossings = new byte[side * (side - 1) / 2];
		
		// count the crossings between the segments
		sideIndex = 0;
		computeCrossings(graph, crossings);
		
		final a.d.ch runner = new a.d.ch((byte)3);
		runner.a(new bg(this, crossings));
		runner.b(graph);
		assignTrackIndices(crossings);
		
		// distribute the segments
		this.secondPass = true;
		sideIndex = 0;
		assignTracks(graph);

		final a.d.ch runner2 = new a.d.ch((byte)3);
		secondPass = false;
		runner2.a(new bh(this));
		runner2.b(graph);
	}


	private void computeCrossings(final a.d.bo graph, final byte[] crossings) {
		final List items = collectSegments(graph);
		items.addAll(createSegmentEnds(graph));
		// The sweeps below group items by their coordinate one after another, so the items must be
		// sorted first.
		a.e.i.sort(items, null);
		collectCrossings(items, crossings);
	}


	private void assignTracks(a.d.bo graph) {
		final List items = collectSegments(graph);
		items.addAll(createSegmentEnds(graph));
		a.e.i.sort(items, null);
		sweepTrackRanges(items);
	}


	private void sweepTrackRanges(final List items) {
		final List group = new ArrayList();
		double groupCoord = -Double.MAX_VALUE;
		final a.c.c range = new a.c.c(-Double.MAX_VALUE);
		bl si;
		byte kind;

		for(int index = 0; index < items.size();  ++index) {
			si = (bl)items.get(index);
			kind = si.Ap();

			if(ap.gL) return;
			if(kind == 0) {
				// segment
				if(Math.abs(si.oR() - groupCoord) < trackGap) {
					// groupCoord stays at the first segment of the group, so closeness is measured
					// from that segment. With groupCoord 100, a segment at 103 joins the group,
					// while one at 106 is 6 away and starts a new group.
					group.add(si);
				} else {
					if(group.size() > 0) {
						// flushSegmentGroup clears the list, so the add below starts a fresh
						// group.
						flushSegmentGroup(group, range, index, items);
					}
					group.add(si);
					groupCoord = si.oR();
				}
			} else if(kind == 2) {
				// node
				if(group.size() > 0) {
					// Any node item closes the current group first, so a group never spans a node.
					// This item's extent is widened by defaultMargin on both sides.
					flushSegmentGroup(group, range, index, items);
				}
				final bq event = (bq)si;
				range.d(event.Au().cz().getY() - defaultMargin,
							   event.Au().cA().getY()   + defaultMargin,
							   si.oR());
			} else if(kind == 1) {
				// node
				if(group.size() > 0) {
					flushSegmentGroup(group, range, index, items);
				}
				final bq event = (bq)si;
				// Unlike the case above, this item is recorded with its exact extent.
				range.d(event.Au().cz().getY(),
							   event.Au().cA().getY(),
							   si.oR());
			}
		}

		// Flushes the trailing group. An empty group only gets cleared there.
		flushSegmentGroup(group, range, items.size(), items);
	}

	
	private void collectCrossings(final List items, final byte[] crossings) {
		final List group = new ArrayList();
		double groupCoord = -Double.MAX_VALUE;
		bl si;
		byte kind;

		for(int index = 0;  index < items.size();  ++index) {
			si = (bl)items.get(index);
			kind = si.Ap();

			if(ap.gL) break;
			if(kind == 0) {
				if(Math.abs(si.oR() - groupCoord) < trackGap) {
					group.add(si);
				} else {
					// A lone segment cannot form a pair, so only groups of two or more are
					// counted.
					if(group.size() > 1) {
						collectGroupCrossings(group, crossings);
					}
					group.clear();
					group.add(si);
					groupCoord = si.oR();
				}
			} else if(kind == 2) {
				if(group.size() > 1) {
					collectGroupCrossings(group, crossings);
				}
				group.clear();
			} else if(kind == 1) {
				if(group.size() > 1) {
					collectGroupCrossings(group, crossings);
				}
				group.clear();
			}
		}
		// push out the last group (if any)
		if(group.size() > 1) {
			collectGroupCrossings(group, crossings);
		}
		group.clear();
	}


	private void assignTrackIndices(final byte[] crossings) {
		// Build a graph with a forward edge from a node to another if the associated 
		// object must be sorted before the latter.
		final a.b.k sortGraph = new a.b.k();
		final a.b.s[] sortNodes = new a.b.s[graph.bq() * 2];
		for(int i = 0;  i < graph.bq() * 2;  ++i) {
			sortNodes[i] = sortGraph.bn();
			if(ap.gL) break;
		}
		for(int node1 = 1;  node1 < graph.bq() * 2;  ++node1) {
			for(int node2 = 0;  node2 < node1;  ++node2) {
				// A positive cell adds the edge node1 -> node2, a negative one adds node2 ->
				// node1, and zero adds no edge.
				final byte result = crossings[node1 * (node1 - 1) / 2 + node2];
				if(ap.gL) break;
				if(result > 0) {
					sortGraph.c(sortNodes[node1], sortNodes[node2]);
				} else if(result < 0) {
					sortGraph.c(sortNodes[node2], sortNodes[node1]);
				}
				if(ap.gL) break;
			}
		}
		
		// Remove an edge that contradicts the computed order together with its mirrored 
		// edge and recompute the order, until no such edge is left.
		final int[] order = new int[sortGraph.bo()];
		// Node i and node i + mirrorIndex stand for the same item in its two directions.
		final int mirrorIndex = sortGraph.bo() / 2;
		boolean removedEdges = true;
		// Each round removes one edge whose source got a lower value than its target, together
		// with the edge between the mirrored nodes, so both halves stay consistent. Then the order
		// is recomputed. The break restarts the scan because the graph has changed. The loop ends
		// because every round removes edges.
		while(removedEdges) {
			removedEdges = false;
			a.a.p.b(sortGraph, order);
			for(a.b.g edges = sortGraph.bf();  edges.ap();  edges.next()) {
				final a.b.f edge = edges.bc();
				final int source = edge.aU().index(), target = edge.aV().index();
				if(order[source] < order[target]) {
					final int mirSrcNode = (source < mirrorIndex ? source + mirrorIndex : source - mirrorIndex);
					final int mirTgtNode = (target < mirrorIndex ? target + mirrorIndex : target - mirrorIndex);
					sortGraph.i(edge);
					sortGraph.i(sortNodes[mirSrcNode].v(sortNodes[mirTgtNode]));
					removedEdges = true;
					break;
				}
				if(ap.gL) break;
			}
		}

		// Sort topologically; a node whose mirrored node already has a position 
		// is queued with the negated value of that node.
		final a.e.a.h queue = new a.e.a.d(sortGraph);
		int count = 1;
		final int[] inDegrees = new int[sortGraph.bo()];
		for(int i = 0;  i < order.length;  ++i) {
			// 0 must mean "no position yet" for the mirror checks below, so the order left over
			// from the loop above is cleared.
			order[i] = 0;
			if(ap.gL) break;
		}
		
		for(int node1 = 0;  node1 < sortNodes.length;  ++node1) {
			final a.b.s node = sortNodes[node1];
			final int inDegree = node.bN();
			if(ap.gL) break;
			if(inDegree == 0) {
				final int mirror = (node1 < mirrorIndex ? node1 + mirrorIndex : node1 - mirrorIndex);
				if(order[mirror] != 0) {
					// A mirrored pair gets values of opposite sign. count starts at 1, so 0 stays
					// free as the unassigned mark.
					order[node1] = -order[mirror];
					queue.f(node, order[node1]);
				} else {
					order[node1] = count;
					queue.f(node, count++);
					if(ap.gL) {
						inDegrees[node1] = node.bN();
					}
				}
			} else {
				inDegrees[node1] = node.bN();
			}
		}
		
		while (!queue.isEmpty()) {
			final a.b.s node1 = queue.wE();
			// The value a node was queued with decides when it is dequeued and is kept as its
			// final slot.
			for(a.b.f outEdge = node1.bP();  outEdge != null;  outEdge = outEdge.aY()) {
				final a.b.s succNode = outEdge.aV();
				final int inDegree = inDegrees[succNode.index()];
				inDegrees[succNode.index()] = inDegrees[succNode.index()] - 1;
				if(ap.gL) break;
				if(inDegree == 1) {
					final a.b.s mirror = 
						(succNode.index() < mirrorIndex ? sortNodes[succNode.index() + mirrorIndex] : 
															sortNodes[succNode.index() - mirrorIndex]);
					if(order[mirror.index()] != 0) {
						order[succNode.index()] = -order[mirror.index()];
						queue.f(succNode, order[succNode.index()]);
						if(ap.gL) {
							order[succNode.index()] = count;
							queue.f(succNode, count++);
						}
					} else {
						order[succNode.index()] = count;
						queue.f(succNode, count++);
					}
				}
				if(ap.gL) break;
			}
		}
		for(int i = 0;  i < order.length;  ++i) {
			// The signs are flipped so the stored indices run opposite to the dequeue order.
			order[i] = -order[i];
			if(ap.gL) return;
		}

		// Store the assigned indices for later use.
		horizontalTracks = new int[graph.bq()];
		verticalTracks = new int[graph.bq()];
		System.arraycopy(order, 0, horizontalTracks, 0, horizontalTracks.length);
		System.arraycopy(order, horizontalTracks.length, verticalTracks, 0, verticalTracks.length);
	}


	private a.b.e getLayoutData(final a.d.bo graph) {
		a.b.e ret = graph.h(edgeLayoutKey);
		// Without data under the key, the bi fallback is used.
		if(ret == null) {
			ret = new bi(this);
		}
		return ret;
	}
	

	/**
	 * Called when an area filled with segments has ended in the scanline.
	 */
	private void flushSegmentGroup(final List group, final a.c.c range, final int index, final List items) {
		// A single segment is not moved. It is only recorded as an obstacle for later groups.
		if(group.size() < 2) {
			if(group.size() > 0) {
				addSegmentRange(range, (bk)group.get(0));
			}
			group.clear();
			if(!ap.gL) return;
		}
		// Collect the segments and nest them to get the number of free slots.
		// Ignore fixed segments for now, and collect their range information.
		final List events = new ArrayList(2 * group.size());
		for(final Iterator segments = group.iterator();  segments.hasNext();  ) {
			final bk seg = (bk)segments.next();
			final boolean fixed = seg.hP();
			if(ap.gL) break;
			if(fixed) {
				// remember ranges of fixed segments
				addSegmentRange(range, seg);
				continue;
			}
			final double start = seg.Ao().cz().getY();
			final double end   = seg.Ao().cA().getY();
			// Events always run from the lower y to the higher y, whatever the direction of the
			// segment.
			if(start <= end) {
				events.add(new bj((byte)3, start, seg));
				events.add(new bj((byte)4, end, seg));
			} else {
				events.add(new bj((byte)3, end, seg));
				events.add(new bj((byte)4, start, seg));
			}
		}
		a.e.i.sort(events, null);
		
		// Iterate over all collected events to gather the segments with overlapping ranges
		// which might be optimized then.
		int open = 0;
		double rmin = 0, rmax = 0;
		final List queue = new ArrayList();
		for(final Iterator iter = events.iterator();  iter.hasNext();  ) {
			final bj event = (bj)iter.next();
			if(event.Ap() == 3) {
				if(open == 0) {
					rmin = event.oR();
					if(ap.gL) rmin = Math.min(event.oR(), rmin);
				} else {
					rmin = Math.min(event.oR(), rmin);
				}
				queue.add(event.An());
				++open;
				continue;
			}
			--open;
			rmax = Math.max(event.oR(), rmax);
			// A cluster ends when no segment is open, meaning its segments overlap in y through a
			// chain. Only clusters with at least two segments are optimized, with 10 of slack
			// added on each side.
			if(open != 0) {
				continue;
			}
			if(ap.gL) {
				queue.clear();
				return;
			}
			if(queue.size() > 1) {
				optimizeSegments(queue, range, computeRangeForGroup(index, items, queue, rmin - 10, rmax + 10));
			}
			queue.clear();
		}
		group.clear();
	}


	/**
	 * Adds the vertical extent of <code>seg</code> at its x coordinate to <code>range</code>.
	 */
	private void addSegmentRange(final a.c.c range, final bk seg) {
		final double p1 = seg.Ao().cz().getY();
		final double p2 = seg.Ao().cA().getY();
		range.d(Math.min(p1, p2), Math.max(p1, p2), seg.Ao().cz().getX());
	}


	private void collectGroupCrossings(final List group, final byte[] crossings) {
		final List events = new ArrayList(2 * group.size());
		for(final Iterator segments = group.iterator();  segments.hasNext();  ) {
			final bk seg = (bk)segments.next();
			final boolean fixed = seg.hP();
			if(ap.gL) break;
			if(fixed) {
				continue;
			}
			final double start = seg.Ao().cz().getY();
			final double end   = seg.Ao().cA().getY();
			if(start <= end) {
				events.add(new bj((byte)3, start, seg));
				events.add(new bj((byte)4, end, seg));
			} else {
				events.add(new bj((byte)3, end, seg));
				events.add(new bj((byte)4, start, seg));
			}
		}
		a.e.i.sort(events, null);
		
		int open = 0;
		double rmin = 0;
		double rmax = 0;
		final List queue = new ArrayList();
		for(final Iterator iter = events.iterator();  iter.hasNext();  ) {
			final bj event = (bj)iter.next();
			if(event.Ap() == 3) {
				if(open == 0) {
					rmin = event.oR();
					if(ap.gL) rmin = Math.min(event.oR(), rmin);
				} else {
					rmin = Math.min(event.oR(), rmin);
				}
				queue.add(event.An());
				++open;
				continue;
			}
			--open;
			rmax = Math.max(event.oR(), rmax);
			if(open != 0) {
				continue;
			}
			if(queue.size() > 1) {
				countCrossings(queue, crossings);
			}
			queue.clear();
			if(ap.gL) break;
		}
	}


	/**
	 * Collects the obstacles to the right of the group between <code>rmin</code> 
	 * and <code>rmax</code>, starting at the sweep item at <code>index</code>.
	 */
	private a.c.c computeRangeForGroup(final int index, final List items, final List group, final double rmin, final double rmax) {
		final int groupEnd = group.size();
		
		// right border of the source nodes of the end segments in the group
		double limit = -Double.MAX_VALUE;
		for(final Iterator iter = group.iterator();  iter.hasNext();  ) {
			final bk seg = (bk)iter.next();
			final a.b.f edge = seg.xS();
			// For segments where oQ() or gW() holds, the right border of the edge's source node
			// plus 1 bounds the scan instead.
			if(seg.oQ()) {
				final a.d.cf bounds = ((a.d.bo)edge.aT()).O(edge.aU());
				limit = Math.max(limit, bounds.getX() + bounds.getWidth() + 1);
			}
			if(!seg.gW()) {
				continue;
			}
			final a.d.cf bounds = ((a.d.bo)edge.aT()).O(edge.aU());
			limit = Math.max(limit, bounds.getX() + bounds.getWidth() + 1);
			if(ap.gL) break;
		}
		
		final a.c.c range = new a.c.c(Double.MAX_VALUE);
		// If no source limit was found, the scan stops at the coordinate of the last grouped item
		// plus one spacing per segment plus one. With coord 100, spacing 10 and 3 segments, that
		// is 140.
		final double maxCoord = ((bl)items.get(index - 1)).oR() + getSegmentSpacing() * (groupEnd + 1);
		double coord = maxCoord;
		for(int i = index;  i < items.size();  ++i) {
			final bl item = (bl)items.get(i);
			coord = item.oR();
			if(ap.gL) return range;
			if(limit > -Double.MAX_VALUE) {
				if(coord > limit) {
					break;
				}
			} else if(coord > maxCoord) {
				break;
			}
			
			final byte kind = item.Ap();
			if(kind == 2) {
				final bq event = (bq)item;
				final double eventStart = event.Au().cz().getY();
				final double eventEnd   = event.Au().cA().getY();
				// Obstacles are clipped to the cluster's [rmin, rmax] band, and ones outside it
				// are skipped.
				if(eventEnd > rmin && eventStart < rmax) {
					range.b(Math.max(rmin, eventStart), Math.min(eventEnd, rmax), item.oR());
				}
			}
			if(kind == 1) {
				final bq event = (bq)item;
				final double eventStart = event.Au().cz().getY() - defaultMargin;
				final double eventEnd   = event.Au().cA().getY() + defaultMargin;
				if(eventEnd > rmin && eventStart < rmax) {
					range.b(Math.max(eventStart, rmin), Math.min(eventEnd, rmax), item.oR());
				}
			}
			if(ap.gL) break;
		}
		// The band, widened by 20 on each side, is closed at the last coordinate the scan reached.
		range.b(rmin - 20, rmax + 20, coord);
		
		return range;
	}


	/**
	 * Moves the given vertical segments horizontally so that they are distributed
	 * between the fixed ranges and the obstacles in <code>lower</code>.
	 */
	private void optimizeSegments(final List segments, final a.c.c fixedPos, final a.c.c lower) {
		final bm optim = new bm();
		optim.b(Double.NaN);
		optim.g(comparator);
		if (limitEnabled) {
			optim.bg(maxShift);
			optim.bd(secondPass ? primaryOffset : secondaryOffset);
		}
		double shift = maxShift;
		int count = 0;
		int retries = 0;
 
		for (;;) {
			// add the segments, then let the optimizer distribute them
			double spacing = getSegmentSpacing();
			while (true) {
				optim.hz();
				for(final Iterator segs = segments.iterator();  segs.hasNext();  ) {
					final bk seg = (bk) segs.next();
					final a.c.n segment = seg.Ao();
					optim.a(seg, 0.0, spacing, segment.cz().getY(), seg
							.im(), segment.cA().getY(), seg
							.lV(), seg.tX());
					if(ap.gL) break;
				}

				optim.g(lower);
				optim.h(fixedPos);
				optim.U();

				// The leftover shift is spread over the gaps. With spacing 10, 3 segments and qH()
				// 8, the next round uses 10 - 8 / 4 = 8.
				spacing -= optim.qH() / (segments.size() + 1);
				count++;
				// repeat with a smaller spacing while the adjust mechanism is active
				// and the segments still had to be shifted
				if (!adjustEnabled || !(optim.qH() > epsilon)
						|| !(spacing > .1) || count > 20) {
					break;
				}
			}
			// The retries end once the halved shift falls below 1. With the default maxShift of
			// 10, the shift goes 5, 2.5, 1.25, 0.625.
			shift /= 2;
			optim.bg(shift);

			// retry with the halved maximum shift
			if (limitEnabled && retryEnabled 
					&& optim.qH() > 0.0 
					&& shift >= 1 
					&& retries <= 20) {
				continue;
			}
			break;
		}
		
		// New x coordinates are applied only when the optimizer left at most epsilon unresolved.
		// Otherwise every segment of the cluster keeps its position.
		if (!(optim.qH() > epsilon)) {
			for(final Iterator segs = segments.iterator();  segs.hasNext();  ) {
				final bk seg = (bk) segs.next();
				final double shiftX = optim.aw(seg);
				final a.b.f edge = seg.xS();
				if (seg.hP() || Double.isNaN(shiftX)) {
					continue;
				}

				// move both points of the segment to the new x coordinate
				final a.b.af er = ((a.d.bo)edge.aT()).F(edge);
				a.b.r nod1 = er.k(seg.uP());
				a.c.w p1 = (a.c.w)nod1.bL();
				a.b.r nod2 = er.k(seg.uP() + 1);
				a.c.w p2 = (a.c.w)nod2.bL();
				p1 = new a.c.w(shiftX, p1.y);
				p2 = new a.c.w(shiftX, p2.y);
				double start = Math.min(p1.y, p2.y);
				double end = Math.max(p1.y, p2.y);
				// A segment longer than 2 * defaultMargin is recorded 1 shorter at each end. For
				// example, y 10..30 becomes 11..29. Shorter segments keep their full extent.
				if (start + defaultMargin < end - defaultMargin) {
					start += 1;
					end -= 1;
				}
				// The moved segment becomes a fixed range, so later clusters avoid it.
				fixedPos.c(start, end, shiftX);
				nod1.k(p1);
				nod2.k(p2);
				// Writes the changed path back, because only the local point copies were changed.
				graph.a(edge, er);
				if(ap.gL) break;
			}
			optim.hz();
		}
	}


	/**
	 * Records the relative order of every pair of segments that belong to different 
	 * items in the table of crossings.
	 * 
	 * @param segments the segments of an overlapping group
	 * @param crossings a table of crossings containing information which segment is 
	 * sorted topologically before another.
	 */
	private void countCrossings(final List segments, final byte[] crossings) {
		// the optimizer only serves to create comparable segment representations
		final bm helper = new bm();
		final bo[] oseg = new bo[segments.size()];
		int index = 0;
		for(final Iterator segs = segments.iterator();  segs.hasNext();  ) {
			final bk seg = (bk)segs.next();
			final a.c.n segment = seg.Ao();
			oseg[index++] = helper.b(seg, 0.0, 10.0, segment.cz().getY(), 
					seg.im(), segment.cA().getY(), seg.lV());
			if(ap.gL) break;
		}
		
		final Comparator comparatorLocal = new bp(null);
		final int sectionCount = graph.bq();
		for(int i = 0;  i < oseg.length;  ++i) {
			bo cur = oseg[i];
			for(int j = i + 1;  j < oseg.length;  ++j) {
				bo next = oseg[j];
				final int source1 = 
					bk.a(((bk)cur.db())).index();
				final int source2 = 
					bk.a(((bk)next.db())).index();
				if(ap.gL) break;
				// Two segments of the same item produce no ordering between the item and itself.
				if(source1 == source2) {
					continue;
				}
				final int result = comparatorLocal.compare(cur, next);
				// direction of each segment
				final a.c.n seg1 = ((bk)cur.db()).Ao();
				final boolean reverse1 = seg1.cz().getY() >= seg1.cA().getY();
				final a.c.n seg2 = ((bk)next.db()).Ao();
				final boolean reverse2 = seg2.cz().getY() >= seg2.cA().getY();
				if(bo.a(cur) == 3 
								&& bo.a(next) == 3) {
					// Each pair is recorded twice: once for the segment directions as found, and
					// once with both directions flipped and the opposite sign. This keeps a pair
					// and its mirror consistent.
					incrementCrossing(source1, source2, reverse1, reverse2, sectionCount, -result, crossings);
					incrementCrossing(source1, source2, !reverse1, !reverse2, sectionCount, result, crossings);
				} else {
					incrementCrossing(source1, source2, reverse1, reverse2, sectionCount, result, crossings);
					incrementCrossing(source1, source2, !reverse1, !reverse2, sectionCount, -result, crossings);
				}
			}
			if(ap.gL) return;
		}
	}
	

	private void incrementCrossing(
			int seg1, 
			int seg2, 
			final boolean reverse1,
			final boolean reverse2, 
			final int offset, 
			int result,
			final byte[] crossings) 
	{
		// A segment that is not reversed moves to the upper half of the table. Since the sources
		// differ and both are below offset, the two indices never become equal.
		if(!reverse1) {
			seg1 += offset;
		}
		if(!reverse2) {
			seg2 += offset;
		}
		// The table only stores cells with seg1 > seg2, so the pair is swapped and the sign
		// flipped. For example, (2, 5) becomes (5, 2), which is cell 5 * 4 / 2 + 2 = 12.
		if(seg1 < seg2) {
			final int swap = seg2;
			seg2 = seg1;
			seg1 = swap;
			result = -result;
		}
		if(result == 0) {
			return;
		}
		// increment table entry (a negative result lowers the respective entry)
		final int pos = seg1 * (seg1 - 1) / 2 + seg2;
		final byte value = crossings[pos];
		// A positive result raises the cell by 1 and a negative one lowers it by 1. Both stop at
		// the byte limits 127 and -128 instead of wrapping.
		if(result > 0) {
			if(value >= Byte.MAX_VALUE) {
				return;
			}
			crossings[pos] = (byte)(value + 1);
			if(!ap.gL) return;
		}
		if(value > Byte.MIN_VALUE) {
			crossings[pos] = (byte)(value - 1);
		}
	}


	private List createSegmentEnds(final a.d.bo graph) {
		final List ret = new ArrayList(graph.bo() * 2);
		
		for(a.b.z nodes = graph.bw();  nodes.ap();  nodes.next()) {
			final a.b.s node = nodes.bZ();
			ret.add(new bq(node, (byte)0));
			if(ap.gL) return ret;
			ret.add(new bq(node, (byte)1));
			if(ap.gL) break;
		}
		return ret;
	}


	private List collectSegments(final a.d.bo graph) {
		final a.b.e layout = getLayoutData(graph);
		final List ret = new ArrayList();
		final a.b.e sourceSides = graph.h(a.d.dj.pI);
		final a.b.e targetSides = graph.h(a.d.dj.pJ);
		final a.b.e fixedSrcPorts = graph.h(a.d.cz.pl);
		final a.b.e fixedTgtPorts = graph.h(a.d.cz.pm);

		for(final a.b.z nodes = graph.bw();  nodes.ap();  nodes.next()) {
			final a.b.s v = nodes.bZ();
			for(final a.b.g adjacent = v.bU();  adjacent.ap();  adjacent.next() ) {
				final a.b.f edge = adjacent.bc();
				// With length() 4, the last segment index is 2.
				final int lastSegment = graph.E(edge).length() - 2;
				if(ap.gL) return ret;
	
				int segIndex = 0;
				for(final a.c.v segs = graph.E(edge).cX();  segs.ap();  segs.next()) {
					final a.c.n segment = segs.cQ();
					boolean isFixed = false;
					final boolean affected = layout.d(edge);
		
					// Edges that the layout data does not mark stay in place entirely.
					if(!affected) {
						isFixed = true;
					} else if(fixEndpoints && (segIndex == 0 || segIndex + 1 == segs.size())) {
						isFixed = true;
					} else if(segIndex == 0) {
						isFixed = isPinned(edge, sourceSides) || isFixedAt(graph, edge, fixedSrcPorts, true);
						// When the first segment is also the last one, the target side can fix it
						// as well.
						if(!isFixed && segIndex == lastSegment) {
							isFixed = isPinned(edge, targetSides) || isFixedAt(graph, edge, fixedTgtPorts, false);
						}
					} else if(segIndex == lastSegment) {
						isFixed = isPinned(edge, targetSides) || isFixedAt(graph, edge, fixedTgtPorts, false);
					}
		
					// Only vertical segments are collected. segIndex still counts every segment,
					// so it refers to the segment's place in the path.
					if(Math.abs(segment.cz().getX() - segment.cA().getX()) < epsilon) {
						ret.add(new bk((byte)0, segment, edge, 
											isFixed, segIndex, segIndex == 0, segIndex == lastSegment));
					}
					segIndex++;
				}
			}
		}
		return ret;
	}


	private boolean isFixedAt(final a.d.bo graph, final a.b.f edge, final a.b.e portConstraints, final boolean source) {
		boolean ret;
		
		if(portConstraints != null) {
			final Collection constraints = (Collection)portConstraints.get(edge);
			// No port data at all, or no constraints for this edge, means the edge is not fixed by
			// a port.
			if(constraints == null) {
				return false;
			}
			
			for(final Iterator iterator = constraints.iterator();  iterator.hasNext();  ) {
				final a.d.cz portConstraint = (a.d.cz)iterator.next();
				if(portConstraint.isFixed()) {
					ret = source;
					if(ap.gL) return ret;
					if(ret) {
						a.d.cf b = graph.O(edge.aU());
						a.c.w p = graph.E(edge).cT();
						if(ap.gL) {
							b = graph.O(edge.aV());
							p = graph.E(edge).cU();
						}
	
						// A fixed constraint counts only if the node center plus the constraint's
						// offset for sideIndex matches the path end within epsilon on both axes.
						final double x = b.getX() + 0.5 * b.getWidth() + portConstraint.j(sideIndex);
						final double y = b.getY() + 0.5 * b.getHeight() + portConstraint.k(sideIndex);
						if(!(Math.abs(x - p.getX()) < epsilon && Math.abs(y - p.getY()) < epsilon)) {
							continue;
						}
					} else {
						final a.d.cf bounds = graph.O(edge.aV());
						final a.c.w fixedPos = graph.E(edge).cU();
						final double x = bounds.getX() + 0.5 * bounds.getWidth() + portConstraint.j(sideIndex);
						final double y = bounds.getY() + 0.5 * bounds.getHeight() + portConstraint.k(sideIndex);
						if(!(Math.abs(x - fixedPos.getX()) < epsilon && Math.abs(y - fixedPos.getY()) < epsilon)) {
							continue;
						}
					}
					return true;
				}
			}
		}
		ret = false;
		return ret;
	}


	private boolean isPinned(final a.b.f edge, final a.b.e portSides) {
		if(portSides != null) {
			final a.d.dg side = (a.d.dg)portSides.get(edge);
			// No side data, or no entry for this edge, means the edge is not pinned.
			if((side != null) && side.gd()) {
				return true;
			}
		}
		return false;
	}


	public void setEdgeLayoutKey(final Object edgeLayoutKey) {
		this.edgeLayoutKey = edgeLayoutKey;
	}


	public Object getEdgeLayoutKey() {
		return edgeLayoutKey;
	}
	

	/**
	 * Returns whether the spacing is reduced and the segments are distributed again
	 * while they still had to be shifted.
	 */
	public boolean getAdjustEnabled() {
		return adjustEnabled;
	}
	
	/**
	 * Specifies whether the spacing is reduced and the segments are distributed again
	 * while they still had to be shifted.
	 */
	public void setAdjustEnabled(final boolean enabled) {
		this.adjustEnabled = enabled;
	}
	
	/**
	 * Returns whether the distribution is repeated with a halved maximum shift.
	 */
	public boolean getRetryEnabled() {
		return retryEnabled;
	}
	
	/**
	 * Specifies whether the distribution is repeated with a halved maximum shift.
	 */
	public void setRetryEnabled(final boolean enabled) {
		this.retryEnabled = enabled;
	}
	
	/**
	 * Returns whether the shift of segments is limited by the maximum shift and the offsets.
	 */
	public boolean getLimitEnabled() {
		return limitEnabled;
	}
	
	/**
	 * Specifies whether the shift of segments is limited by the maximum shift and the offsets.
	 */
	public void setLimitEnabled(final boolean enabled) {
		this.limitEnabled = enabled;
	}
	
	/**
	 * Returns the maximum shift value for the layouter.
	 */
	public double getMaxShift() {
		return maxShift;
	}
	
	/**
	 * Sets the maximum shift value for the layouter.
	 */
	public void setMaxShift(final double maxShift) {
		this.maxShift = maxShift;
	}
	
	/**
	 * Sets the offsets that are used when the shift of segments is limited.
	 */
	public void setOffsets(final double primaryOffset, final double secondaryOffset) {
		this.primaryOffset = primaryOffset;
		this.secondaryOffset = secondaryOffset;
	}
	
	/**
	 * Returns the primary offset specified for the layouter run. 
	 * @see #setOffsets(double, double)
	 */
	public double getPrimaryOffset() {
		return primaryOffset;
	}
	
	/**
	 * Returns the secondary offset specified for the layouter run. 
	 * @see #setOffsets(double, double)
	 */
	public double getSecondaryOffset() {
		return secondaryOffset;
	}
	
	
	/**
	 * Specifies whether the segments at the start and end of every edge should retain their
	 * original location.
	 */
	public boolean getFixEndpoints() {
		return fixEndpoints;
	}
	
	/**
	 * Specifies whether the segments at start and end of every edge should retain their
	 * original location.
	 */
	public void setFixEndpoints(final boolean fixEndpoints) {
		this.fixEndpoints = fixEndpoints;
	}


	/**
	 * Returns the preferred distance between distributed segments.
	 */
	public double getSegmentSpacing() {
		return segmentSpacing;
	}
	
	/**
	 * Sets the preferred distance between distributed segments.
	 */
	public void setSegmentSpacing(final double segmentSpacing) {
		this.segmentSpacing = segmentSpacing;
	}
}
