package app.layout.compaction;

import app.geom.Point;
import app.layout.Graph;
import app.layout.orthogonal.compactor.CompactorChain;
import app.layout.orthogonal.compactor.FinalCompactor;
import app.layout.orthogonal.compactor.GreedyCompactor;
import app.layout.orthogonal.compactor.ScanlineCompactor;
import app.layout.orthogonal.compactor.SlideCompactor;
import app.layout.orthogonal.model.CompactionResult;
import app.layout.orthogonal.model.LayoutModel;
import app.layout.orthogonal.model.LayoutStep;
import app.layout.orthogonal.model.PortConstraint;
import app.layout.orthogonal.model.PortSide;
import app.layout.planar.Face;
import app.linkmap.ComponentLookup;
import app.linkmap.EdgeCursor;
import app.linkmap.EdgeRef;
import app.linkmap.FaceCursor;
import app.linkmap.Node;
import app.linkmap.NodeCursor;
import app.linkmap.NodeMap;
import app.util.Log;
import app.util.Stopwatch;

/**
 * Resets non-fixed edges, adds port constraints for marked faces when split mode asks for it, sets
 * up and runs a compactor chain by style, scales all node locations and fills the CompactionResult.
 */
public class OrthogonalCompactor implements LayoutStep {

  private LayoutModel layoutModel;
  private Graph graph;
 public int scaleFactor;
  private boolean strictCompaction = false;
  private CompactionResult compactionResult;

  /**
   * Must be called before compact(). The model's graph is cast to Graph, so any other graph type
   * fails here with a ClassCastException.
   */
  public void setLayoutModel(LayoutModel layoutModel) {
    this.layoutModel = layoutModel;
    graph = (Graph) this.layoutModel.getGraph();
  }

  /**
   * The factor by which the node locations are scaled after compaction.
   */
  public void setScaleFactor(int scaleFactor) {
    this.scaleFactor = scaleFactor;
  }

    /**
     * compact() writes timings and sizes into this object and never creates one, so it has to be
     * set first.
     */
    public void setCompactionResult(CompactionResult compactionResult) {
    this.compactionResult = compactionResult;
  }

  //Compaction Style constants

  /**
   * Style constant.
   * As compactor style it selects the {@link ScanlineCompactor}.
   * As split mode no faces are split.
   * @see OrthogonalCompactor#setCompactorStyle(short)
   */
  public static final short COMPACTOR_STYLE_NONE = 0;

  /**
   * Style constant.
   * As compactor style it selects the {@link GreedyCompactor}.
   * As split mode the marked faces are split.
   * @see OrthogonalCompactor#setCompactorStyle(short)
   */
  public static final short COMPACTOR_STYLE_FIRST = 1;

  /**
   * Style constant.
   * As compactor style it selects the {@link SlideCompactor}.
   * @see OrthogonalCompactor#setCompactorStyle(short)
   */
  public static final short COMPACTOR_STYLE_SECOND = 2;

  /**
   * Split mode and compactor style share the COMPACTOR_STYLE constants. Only COMPACTOR_STYLE_FIRST
   * turns splitting on.
   */
  private short splitMode = COMPACTOR_STYLE_NONE;
  private short compactorStyle = COMPACTOR_STYLE_NONE;
  private int compactionPasses = 3;

  /**
   * Defines how the marked faces are split before compaction.
   * @see OrthogonalCompactor#COMPACTOR_STYLE_NONE
   * @see OrthogonalCompactor#COMPACTOR_STYLE_FIRST
   */
  public void setSplitMode(short mode) {
    splitMode = mode;
  }


  /**
   * Defines the Compaction Style, i.e. which step should be used for Compaction
   * @see OrthogonalCompactor#COMPACTOR_STYLE_NONE
   * @see OrthogonalCompactor#COMPACTOR_STYLE_FIRST
   * @see OrthogonalCompactor#COMPACTOR_STYLE_SECOND
   */
  public void setCompactorStyle(short style) {
    compactorStyle = style;
  }


  /**
   * Number of times the chosen compaction method is executed.
   * @see OrthogonalCompactor#getCompactionPasses()
   */
  public void setCompactionPasses(int passes) {
    compactionPasses = passes;
  }

  /**
   * Number of times the chosen compaction method is executed.
   * @see OrthogonalCompactor#setCompactionPasses(int)
   */
  public int getCompactionPasses() {
    return compactionPasses;
  }

  /**
   * Defines if strict compaction should be used.
   */
  public void setStrictCompaction(boolean b) {
    strictCompaction = b;
  }

  /**
   * Returns if compaction should be strict.
   */
  public boolean isStrictCompaction() {
    return strictCompaction;
  }


  /**
   * This method really performs the compaction.
   * @see OrthogonalCompactor#COMPACTOR_STYLE_NONE
   * @see OrthogonalCompactor#COMPACTOR_STYLE_FIRST
   * @see OrthogonalCompactor#COMPACTOR_STYLE_SECOND
   */
  public void compact() {
    Log.debug(this, "------->>> Entering Compaction Phase");
    Stopwatch stopwatch = new Stopwatch();

    EdgeRef[] edges = graph.getEdges();

    // reset every edge that is not fixed
    for(int i = 0; i < edges.length; i++ ) {
      EdgeRef edge = edges[i];
      if(!layoutModel.isEdgeFixed(edge)) {
        layoutModel.resetEdge(edge);
      }
    }

    // give every edge state 1 and weight 1
    EdgeCursor ec = layoutModel.getGraph().edgeCursor();

    while(ec.hasNext()) {
      layoutModel.setEdgeState(ec.current(),1);
      layoutModel.setEdgeWeight(ec.current(),1);
      ec.next();
    }

      //----SPLITTING----
      ComponentLookup split = graph.lookup("y.layout.orthogonal.general.NodeSplitter.NODE_FACES");

      // add port constraints for the marked faces
      if(splitMode == COMPACTOR_STYLE_FIRST) {
        FaceCursor fc = layoutModel.getFaces();

        while(fc.hasNext()) {
          Face f = (Face) fc.current();
          // Only faces held in the node-faces lookup are split. All other faces are stepped over.
          if(!split.contains(f)) {
            fc.next();
            continue;
          }

          // Indexed by PortSide index, so index() must be in 0..3. A side with no side-1 edge
          // leaves a null entry, and that null is passed into the constraints.
          Node[] stNodes = new Node[4];
          EdgeCursor f_edges = f.edges();
          while(f_edges.hasNext()) {
            EdgeRef e = f_edges.current();

            // If several side-1 edges share a port side, the last one visited wins.
            if(layoutModel.getSide(e) == 1)
              stNodes[layoutModel.getPortSide(e).index()] = e.getSource();

            f_edges.next();
          }
          //first split ports
          PortConstraint portConstraint1 = new PortConstraint(stNodes[1], stNodes[0], 2, 1, PortSide.FIRST);
          this.layoutModel.addPortConstraint(portConstraint1);

          //second split ports
          PortConstraint portConstraint2 = new PortConstraint(stNodes[2], stNodes[1], 2, 1, PortSide.SECOND);
          this.layoutModel.addPortConstraint(portConstraint2);
          fc.next();
        }
      }
      // Split time covers the edge reset, the state setup and the splitting. The stopwatch then
      // restarts for the next phase.
      compactionResult.splitTime = (int) stopwatch.elapsed();
    stopwatch.reset();

    //create a CompactorChain and add appropriate Steps according
    //to the given compaction style
    //our compactor chain which hosts the compactor steps and handles the compaction run
    CompactorChain compactorChain = new CompactorChain();
    // Defaults to 3 passes.
    compactorChain.setPasses(compactionPasses);
    //set compaction step
    switch(compactorStyle) {
      case COMPACTOR_STYLE_NONE:
          compactorChain.addStep(new ScanlineCompactor());
          compactorChain.addStep(new FinalCompactor());
          break;
      case COMPACTOR_STYLE_FIRST:
          compactorChain.addStep(new GreedyCompactor());
          compactorChain.addStep(new FinalCompactor());
          break;
      case COMPACTOR_STYLE_SECOND:
          compactorChain.addStep(new SlideCompactor());
          compactorChain.addStep(new FinalCompactor());
          break;
      // An unknown style leaves the chain with no steps and only logs a warning.
      default : Log.warn("Unknown Compactor !");
    }

    NodeMap locations = graph.getLocations();

    compactorChain.setLayoutModel(layoutModel);
    compactorChain.setStrict(strictCompaction);
    compactorChain.setLocations(locations);
    compactorChain.compact();

      compactionResult.compactTime = (int) stopwatch.elapsed();
      stopwatch.reset();

      // Both axes use the same factor. For example, a factor of 10 moves (3, 4) to (30, 40).
      int sX = scaleFactor;
      int sY = scaleFactor;
        NodeCursor nc = graph.getNodes();
        while(nc.hasNext()) {
          Node n = nc.currentEntry();
          // Every node needs a Point in locations, or the scaling line throws a
          // NullPointerException.
          Point p = (Point) locations.get(n);

          // scale them
          Point n_p = new Point(p.getX() * sX, p.getY() * sY);
          locations.put(n, n_p);

          // force center
          graph.setCenter(n, n_p.getX(), n_p.getY());

          nc.next();
        }

    // positions are now valid.
    graph.setLocations(locations);

    compactionResult.iterations = compactorChain.getIterations();
    compactionResult.width = compactorChain.getWidth();
    compactionResult.height = compactorChain.getHeight();
    compactionResult.area = compactorChain.getArea();

    // The stopwatch was reset after chain setup, so this figure covers only the scaling and the
    // result filling.
    Log.debug(this, "Prof: -> Total running time of compaction Phase: " + stopwatch);
    Log.debug(this, "<<<------- Leaving Compaction Phase");
  }

}
