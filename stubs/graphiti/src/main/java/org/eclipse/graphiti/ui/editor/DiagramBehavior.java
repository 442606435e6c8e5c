// Stand-in for Graphiti (not served): the plain view of a diagram editor. It draws the pictogram
// elements (rectangles, texts, lines and image decorators), shows the palette of the tool
// behaviour provider, the context pad of the selected element and the context menu, and runs the
// features: create (palette tool and a click), connect (a connection tool or pad button, then a
// click on the source and the target), move (drag), delete (Del), direct editing (F2, or what a
// feature asks for), double-click and custom features.
package org.eclipse.graphiti.ui.editor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.graphiti.IExecutionInfo;
import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.features.ICreateConnectionFeature;
import org.eclipse.graphiti.features.ICreateFeature;
import org.eclipse.graphiti.features.IDeleteFeature;
import org.eclipse.graphiti.features.IDirectEditingFeature;
import org.eclipse.graphiti.features.IDirectEditingInfo;
import org.eclipse.graphiti.features.IFeature;
import org.eclipse.graphiti.features.IFeatureAndContext;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.IMoveShapeFeature;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.impl.CreateConnectionContext;
import org.eclipse.graphiti.features.context.impl.CreateContext;
import org.eclipse.graphiti.features.context.impl.CustomContext;
import org.eclipse.graphiti.features.context.impl.DeleteContext;
import org.eclipse.graphiti.features.context.impl.DirectEditingContext;
import org.eclipse.graphiti.features.context.impl.DoubleClickContext;
import org.eclipse.graphiti.features.context.impl.MoveShapeContext;
import org.eclipse.graphiti.features.context.impl.PictogramElementContext;
import org.eclipse.graphiti.features.custom.ICustomFeature;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.algorithms.MultiText;
import org.eclipse.graphiti.mm.algorithms.Text;
import org.eclipse.graphiti.mm.pictograms.Anchor;
import org.eclipse.graphiti.mm.pictograms.AnchorContainer;
import org.eclipse.graphiti.mm.pictograms.Connection;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.Shape;
import org.eclipse.graphiti.palette.IPaletteCompartmentEntry;
import org.eclipse.graphiti.palette.IToolEntry;
import org.eclipse.graphiti.palette.impl.ConnectionCreationToolEntry;
import org.eclipse.graphiti.palette.impl.ObjectCreationToolEntry;
import org.eclipse.graphiti.services.Graphiti;
import org.eclipse.graphiti.tb.IContextButtonEntry;
import org.eclipse.graphiti.tb.IContextButtonPadData;
import org.eclipse.graphiti.tb.IContextMenuEntry;
import org.eclipse.graphiti.tb.IDecorator;
import org.eclipse.graphiti.tb.IToolBehaviorProvider;
import org.eclipse.graphiti.tb.ImageDecorator;
import org.eclipse.graphiti.ui.internal.GraphitiUiExtensions;
import org.eclipse.graphiti.util.ILocationInfo;
import org.eclipse.graphiti.util.LocationInfo;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;

/**
 * Draws the diagram on a plain SWT canvas, where Graphiti uses a GEF graphical viewer, and offers
 * no zoom, scrolling or resize handles.
 */
public class DiagramBehavior implements IDiagramBehaviorUI {

	private final DiagramEditor editor;
	private Composite control;
	private Canvas canvas;
	private Composite palette;
	private Composite pad;
	private Label status;
	private final List<Button> toolButtons = new ArrayList<>();
	private final Map<String, Image> images = new HashMap<>();

	private PictogramElement selection;
	/** The create feature or create connection feature of the chosen palette tool; null: select. */
	private Object tool;
	/** The connection features started from the pad or a tool, and the anchor they start at. */
	private List<ICreateConnectionFeature> connectionFeatures = new ArrayList<>();
	private Anchor connectionSource;
	/** The shape being dragged, the mouse location it was grabbed at and where it is now. */
	private Shape dragShape;
	private int dragStartX, dragStartY, dragX, dragY;
	private boolean dragging;
	private org.eclipse.swt.widgets.Text editText;

	DiagramBehavior(DiagramEditor editor) {
		this.editor = editor;
	}

	public DiagramEditor getDiagramContainer() {
		return editor;
	}

	private IDiagramTypeProvider dtp() {
		return editor.getDiagramTypeProvider();
	}

	private IFeatureProvider fp() {
		return dtp().getFeatureProvider();
	}

	private IToolBehaviorProvider tbp() {
		return dtp().getCurrentToolBehaviorProvider();
	}

	private Diagram diagram() {
		return dtp().getDiagram();
	}

	PictogramElement getSelection() {
		return selection != null ? selection : diagram();
	}

	/** After a new diagram was set: nothing is selected. */
	void diagramChanged() {
		selection = null;
		if (canvas != null) {
			buildPalette();
			refresh();
		}
	}

	// ---- controls ----

	void createControl(Composite parent) {
		control = new Composite(parent, SWT.NONE);
		control.setLayout(new GridLayout(2, false));
		palette = new Composite(control, SWT.BORDER);
		palette.setLayout(new GridLayout(1, false));
		palette.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, true));
		canvas = new Canvas(control, SWT.BORDER | SWT.DOUBLE_BUFFERED);
		canvas.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		canvas.setBackground(canvas.getDisplay().getSystemColor(SWT.COLOR_WHITE));
		status = new Label(control, SWT.NONE);
		status.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		canvas.addPaintListener(e -> paint(e.gc));
		canvas.addListener(SWT.MouseDown, e -> mouseDown(e.x, e.y, e.button));
		canvas.addListener(SWT.MouseMove, e -> mouseMove(e.x, e.y));
		canvas.addListener(SWT.MouseUp, e -> mouseUp(e.x, e.y));
		canvas.addListener(SWT.MouseDoubleClick, e -> doubleClick(e.x, e.y));
		canvas.addListener(SWT.KeyDown, e -> {
			if (e.keyCode == SWT.DEL)
				delete(getSelection());
			else if (e.keyCode == SWT.F2)
				startDirectEditing(getSelection(), null, null);
			else if (e.keyCode == SWT.ESC)
				chooseTool(null);
		});
		canvas.addListener(SWT.MenuDetect, e -> showContextMenu());
		if (dtp() != null) {
			buildPalette();
			refresh();
		}
	}

	void setFocus() {
		if (canvas != null && !canvas.isDisposed())
			canvas.setFocus();
	}

	void dispose() {
		for (Image image : images.values())
			image.dispose();
		images.clear();
	}

	private Image image(String imageId) {
		if (imageId == null)
			return null;
		if (GraphitiUiExtensions.ERROR_IMAGE_ID.equals(imageId)) {
			ImageDescriptor d = GraphitiUiExtensions.getImageDescriptor(imageId);
			return d == null ? null : images.computeIfAbsent(imageId, id -> d.createImage(false));
		}
		return images.computeIfAbsent(imageId, id -> {
			ImageDescriptor d = GraphitiUiExtensions.getImageDescriptor(id);
			return d == null ? null : d.createImage(false);
		});
	}

	private void buildPalette() {
		for (Control child : palette.getChildren())
			child.dispose();
		toolButtons.clear();
		Button select = new Button(palette, SWT.TOGGLE);
		select.setText("Select");
		select.setData(null);
		select.setSelection(true);
		select.addListener(SWT.Selection, e -> chooseTool(null));
		toolButtons.add(select);
		for (IPaletteCompartmentEntry compartment : tbp().getPalette()) {
			new Label(palette, SWT.NONE).setText(compartment.getLabel());
			for (IToolEntry entry : compartment.getToolEntries()) {
				Object feature = entry instanceof ObjectCreationToolEntry ? ((ObjectCreationToolEntry) entry).getCreateFeature()
						: entry instanceof ConnectionCreationToolEntry ? ((ConnectionCreationToolEntry) entry).getCreateConnectionFeature() : null;
				Button button = new Button(palette, SWT.TOGGLE);
				button.setText(entry.getLabel());
				Image icon = image(entry.getIconId());
				if (icon != null)
					button.setImage(icon);
				button.setData(feature);
				button.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
				button.addListener(SWT.Selection, e -> chooseTool(feature));
				toolButtons.add(button);
			}
		}
		palette.layout(true);
		control.layout(true);
	}

	private void chooseTool(Object feature) {
		tool = feature;
		connectionFeatures = new ArrayList<>();
		connectionSource = null;
		if (feature instanceof ICreateConnectionFeature)
			connectionFeatures.add((ICreateConnectionFeature) feature);
		for (Button button : toolButtons)
			if (!button.isDisposed())
				button.setSelection(button.getData() == feature);
		showStatus(feature instanceof ICreateFeature ? "Click into the diagram to create " + ((ICreateFeature) feature).getCreateName()
				: feature instanceof ICreateConnectionFeature ? "Click the source, then the target of the connection" : "");
	}

	private void showStatus(String text) {
		if (status != null && !status.isDisposed())
			status.setText(text == null ? "" : text);
	}

	// ---- geometry ----

	/** The bounds of the element in the diagram (sum of its and its containers' locations). */
	private Rectangle bounds(PictogramElement pe) {
		GraphicsAlgorithm ga = pe.getGraphicsAlgorithm();
		if (ga == null)
			return new Rectangle(0, 0, 0, 0);
		int x = 0;
		int y = 0;
		for (PictogramElement e = pe; e instanceof Shape && !(e instanceof Diagram); e = ((Shape) e).getContainer()) {
			x += e.getGraphicsAlgorithm().getX();
			y += e.getGraphicsAlgorithm().getY();
		}
		return new Rectangle(x, y, ga.getWidth(), ga.getHeight());
	}

	/** The innermost container shape at the point; the diagram if none. */
	private ContainerShape containerAt(ContainerShape parent, int x, int y) {
		List<Shape> children = parent.getChildren();
		for (int i = children.size() - 1; i >= 0; i--) {
			Shape child = children.get(i);
			// Only container shapes are hit here, whatever their active flag, whereas Graphiti
			// lets active shapes of any kind be selected.
			if (child instanceof ContainerShape && bounds(child).contains(x, y))
				return containerAt((ContainerShape) child, x, y);
		}
		return parent;
	}

	private Connection connectionAt(int x, int y) {
		for (Connection connection : diagram().getConnections()) {
			int[] line = line(connection);
			if (line != null && distance(line, x, y) < 5)
				return connection;
		}
		return null;
	}

	private static double distance(int[] l, int x, int y) {
		double dx = l[2] - l[0];
		double dy = l[3] - l[1];
		double len = dx * dx + dy * dy;
		double t = len == 0 ? 0 : Math.max(0, Math.min(1, ((x - l[0]) * dx + (y - l[1]) * dy) / len));
		return Math.hypot(l[0] + t * dx - x, l[1] + t * dy - y);
	}

	private PictogramElement elementAt(int x, int y) {
		Connection connection = connectionAt(x, y);
		return connection != null ? connection : containerAt(diagram(), x, y);
	}

	/** Start and end point of the connection: the centres of its anchors' containers, cut at their borders. */
	private int[] line(Connection connection) {
		if (connection.getStart() == null || connection.getEnd() == null)
			return null;
		// Bendpoints of free-form connections are ignored: the line runs straight between the two
		// containers, whereas Graphiti routes it through them.
		Rectangle a = bounds(connection.getStart().getParent());
		Rectangle b = bounds(connection.getEnd().getParent());
		int ax = a.x + a.width / 2, ay = a.y + a.height / 2, bx = b.x + b.width / 2, by = b.y + b.height / 2;
		int[] p = border(a, ax, ay, bx, by);
		int[] q = border(b, bx, by, ax, ay);
		return new int[] { p[0], p[1], q[0], q[1] };
	}

	private static int[] border(Rectangle r, int cx, int cy, int tx, int ty) {
		double dx = tx - cx;
		double dy = ty - cy;
		if (dx == 0 && dy == 0)
			return new int[] { cx, cy };
		double sx = dx == 0 ? Double.MAX_VALUE : (r.width / 2.0) / Math.abs(dx);
		double sy = dy == 0 ? Double.MAX_VALUE : (r.height / 2.0) / Math.abs(dy);
		double s = Math.min(1, Math.min(sx, sy));
		return new int[] { (int) Math.round(cx + dx * s), (int) Math.round(cy + dy * s) };
	}

	public Point calculateRealMouseLocation(Point point) {
		// Returns the point unchanged, as this canvas neither scrolls nor zooms; Graphiti converts
		// it by the viewport's scroll position and zoom level.
		return new Point(point.x, point.y);
	}

	// ---- painting ----

	private void paint(GC gc) {
		if (dtp() == null || diagram() == null)
			return;
		gc.setAntialias(SWT.ON);
		for (Shape child : diagram().getChildren())
			paintShape(gc, child);
		for (Connection connection : diagram().getConnections()) {
			int[] l = line(connection);
			if (l == null)
				continue;
			gc.setLineWidth(connection == selection ? 3 : 1);
			// Fixed system colours and widths are used instead of the connection's own, and
			// connection decorators such as arrowheads are not drawn; only a dot marks the end.
			gc.setForeground(color(connection == selection ? SWT.COLOR_BLUE : SWT.COLOR_DARK_GRAY));
			gc.drawLine(l[0], l[1], l[2], l[3]);
			gc.fillOval(l[2] - 3, l[3] - 3, 6, 6);
		}
		gc.setLineWidth(1);
		if (dragging && dragShape != null) {
			Rectangle b = bounds(dragShape);
			gc.setForeground(color(SWT.COLOR_BLUE));
			gc.setLineStyle(SWT.LINE_DASH);
			gc.drawRectangle(b.x + dragX - dragStartX, b.y + dragY - dragStartY, b.width, b.height);
			gc.setLineStyle(SWT.LINE_SOLID);
		}
	}

	private Color color(int systemColor) {
		return canvas.getDisplay().getSystemColor(systemColor);
	}

	private void paintShape(GC gc, Shape shape) {
		GraphicsAlgorithm ga = shape.getGraphicsAlgorithm();
		if (ga == null)
			return;
		Rectangle b = bounds(shape);
		gc.setForeground(color(SWT.COLOR_BLACK));
		// Text is centred in its shape whatever its alignment or font, and MultiText is not
		// wrapped, unlike Graphiti's rendering.
		if (ga instanceof Text) {
			String value = ((Text) ga).getValue() == null ? "" : ((Text) ga).getValue();
			if (ga instanceof MultiText && shape instanceof ContainerShape) {
				gc.setBackground(color(SWT.COLOR_WHITE));
				gc.fillRectangle(b);
				gc.drawRectangle(b);
			}
			org.eclipse.swt.graphics.Point extent = gc.textExtent(value);
			gc.drawText(value, b.x + Math.max(0, (b.width - extent.x) / 2), b.y + Math.max(0, (b.height - extent.y) / 2), true);
		} else if (!(ga instanceof org.eclipse.graphiti.mm.algorithms.Polyline)) {
			gc.setBackground(color(shape.getContainer() instanceof Diagram ? SWT.COLOR_LIST_BACKGROUND : SWT.COLOR_WIDGET_BACKGROUND));
			gc.fillRoundRectangle(b.x, b.y, b.width, b.height, 8, 8);
			gc.drawRoundRectangle(b.x, b.y, b.width, b.height, 8, 8);
		}
		if (shape instanceof ContainerShape)
			for (Shape child : ((ContainerShape) shape).getChildren())
				paintShape(gc, child);
		// decorators of the active elements (container shapes), as each has its own figure
		for (IDecorator decorator : shape instanceof ContainerShape ? tbp().getDecorators(shape) : new IDecorator[0])
			if (decorator instanceof ImageDecorator) {
				Image image = image(((ImageDecorator) decorator).getImageId());
				if (image != null)
					gc.drawImage(image, b.x + ((ImageDecorator) decorator).getX(), b.y + ((ImageDecorator) decorator).getY());
			}
		if (shape == selection) {
			gc.setForeground(color(SWT.COLOR_BLUE));
			gc.setLineWidth(2);
			gc.drawRectangle(b.x - 2, b.y - 2, b.width + 4, b.height + 4);
			gc.setLineWidth(1);
		}
	}

	// ---- mouse and keys ----

	private void mouseDown(int x, int y, int button) {
		if (editText != null)
			finishDirectEditing(true);
		if (button != 1) {
			select(elementAt(x, y));
			return;
		}
		canvas.setFocus();
		if (tool instanceof ICreateFeature) {
			ContainerShape target = containerAt(diagram(), x, y);
			Rectangle tb = target instanceof Diagram ? new Rectangle(0, 0, 0, 0) : bounds(target);
			// Only a click location is given; Graphiti also sets a width and height when the user
			// drags out an area with the creation tool.
			CreateContext context = new CreateContext();
			context.setTargetContainer(target);
			context.setLocation(x - tb.x, y - tb.y);
			ICreateFeature feature = (ICreateFeature) tool;
			chooseTool(null);
			if (feature.canCreate(context))
				executeFeature(feature, context);
			else
				showStatus(feature.getCreateName() + " cannot be created there");
			return;
		}
		if (!connectionFeatures.isEmpty()) {
			ContainerShape at = containerAt(diagram(), x, y);
			Anchor anchor = at instanceof Diagram ? null : Graphiti.getPeService().getChopboxAnchor(at);
			if (connectionSource == null) {
				connectionSource = anchor;
				showStatus(anchor == null ? "Click a source element" : "Click the target of the connection");
				return;
			}
			CreateConnectionContext context = new CreateConnectionContext();
			context.setSourceAnchor(connectionSource);
			context.setSourcePictogramElement(connectionSource.getParent());
			context.setTargetAnchor(anchor);
			context.setTargetPictogramElement(at);
			List<ICreateConnectionFeature> features = connectionFeatures;
			chooseTool(null);
			for (ICreateConnectionFeature feature : features)
				if (anchor != null && feature.canCreate(context)) {
					executeFeature(feature, context);
					return;
				}
			showStatus("These elements cannot be connected");
			return;
		}
		PictogramElement hit = elementAt(x, y);
		select(hit);
		if (hit instanceof Shape && !(hit instanceof Diagram)) {
			dragShape = (Shape) hit;
			dragStartX = dragX = x;
			dragStartY = dragY = y;
		}
	}

	private void mouseMove(int x, int y) {
		if (dragShape != null) {
			dragX = x;
			dragY = y;
			if (Math.abs(x - dragStartX) + Math.abs(y - dragStartY) > 3) {
				dragging = true;
				hidePad();
				canvas.redraw();
			}
			return;
		}
		PictogramElement hover = elementAt(x, y);
		Object tip = hover == null || hover.getGraphicsAlgorithm() == null ? null : tbp().getToolTip(hover.getGraphicsAlgorithm());
		String text = tip == null ? null : tip.toString();
		for (IDecorator decorator : hover instanceof Diagram || hover == null ? new IDecorator[0] : tbp().getDecorators(hover))
			if (decorator.getMessage() != null)
				text = text == null ? decorator.getMessage() : text + "\n" + decorator.getMessage();
		if (!java.util.Objects.equals(text, canvas.getToolTipText()))
			canvas.setToolTipText(text);
	}

	private void mouseUp(int x, int y) {
		Shape shape = dragShape;
		boolean moved = dragging;
		dragShape = null;
		dragging = false;
		if (shape == null || !moved) {
			return;
		}
		MoveShapeContext context = new MoveShapeContext(shape);
		context.setLocation(shape.getGraphicsAlgorithm().getX() + x - dragStartX, shape.getGraphicsAlgorithm().getY() + y - dragStartY);
		IMoveShapeFeature feature = fp().getMoveShapeFeature(context);
		if (feature != null && feature.canMoveShape(context))
			executeFeature(feature, context);
		else {
			showStatus("The element cannot be moved there");
			refresh();
		}
	}

	private void doubleClick(int x, int y) {
		PictogramElement pe = elementAt(x, y);
		DoubleClickContext context = new DoubleClickContext(pe, pe);
		ICustomFeature feature = tbp().getDoubleClickFeature(context);
		if (feature != null && feature.canExecute(context))
			executeFeature(feature, context);
		else
			startDirectEditing(pe, null, null);
	}

	private void delete(PictogramElement pe) {
		if (pe == null || pe instanceof Diagram)
			return;
		DeleteContext context = new DeleteContext(pe);
		IDeleteFeature feature = fp().getDeleteFeature(context);
		if (feature != null && feature.canDelete(context))
			executeFeature(feature, context);
	}

	private void showContextMenu() {
		PictogramElement pe = getSelection();
		Menu menu = new Menu(canvas);
		CustomContext context = new CustomContext(new PictogramElement[] { pe });
		context.setInnerPictogramElement(pe);
		for (IContextMenuEntry entry : tbp().getContextMenu(context)) {
			MenuItem item = new MenuItem(menu, SWT.PUSH);
			item.setText(entry.getText());
			item.setEnabled(entry.getFeature().canExecute(entry.getContext()));
			item.addListener(SWT.Selection, e -> executeFeature(entry.getFeature(), entry.getContext()));
		}
		DeleteContext deleteContext = new DeleteContext(pe);
		IDeleteFeature delete = pe instanceof Diagram ? null : fp().getDeleteFeature(deleteContext);
		if (delete != null) {
			new MenuItem(menu, SWT.SEPARATOR);
			MenuItem item = new MenuItem(menu, SWT.PUSH);
			item.setText("Delete\tDel");
			item.setEnabled(delete.canDelete(deleteContext));
			item.addListener(SWT.Selection, e -> executeFeature(delete, deleteContext));
		}
		menu.setVisible(true);
	}

	// ---- selection and context pad ----

	public void select(PictogramElement pe) {
		if (pe instanceof Diagram)
			pe = null;
		if (pe == selection)
			return;
		selection = pe;
		editor.selectionChanged(getSelection());
		showPad();
		canvas.redraw();
	}

	private void hidePad() {
		if (pad != null && !pad.isDisposed())
			pad.dispose();
		pad = null;
	}

	/**
	 * The pad appears for the selected element as a column of push buttons, while Graphiti shows
	 * it when the mouse rests over an element.
	 */
	private void showPad() {
		hidePad();
		if (selection == null || selection instanceof Connection || canvas == null)
			return;
		IContextButtonPadData data = tbp().getContextButtonPad(new PictogramElementContext(selection));
		List<IContextButtonEntry> entries = new ArrayList<>(data.getDomainSpecificContextButtons());
		entries.addAll(data.getGenericContextButtons());
		if (entries.isEmpty())
			return;
		pad = new Composite(canvas, SWT.BORDER);
		pad.setLayout(new RowLayout(SWT.VERTICAL));
		for (IContextButtonEntry entry : entries) {
			Button button = new Button(pad, SWT.PUSH);
			button.setText(entry.getText() == null ? "" : entry.getText());
			Image icon = image(entry.getIconId());
			if (icon != null)
				button.setImage(icon);
			button.addListener(SWT.Selection, e -> runPadEntry(entry));
		}
		Rectangle b = bounds(selection);
		pad.pack();
		// right of the element, else left of it where the view ends
		int x = b.x + b.width + 8;
		if (x + pad.getSize().x > canvas.getClientArea().width)
			x = Math.max(0, b.x - pad.getSize().x - 8);
		pad.setLocation(x, b.y);
	}

	private void runPadEntry(IContextButtonEntry entry) {
		// A button with drag-and-drop features starts a connection from the selected element that
		// a click on the target completes, where Graphiti has the user drag from the button.
		if (!entry.getDragAndDropFeatures().isEmpty()) {
			PictogramElement source = selection;
			chooseTool(null);
			for (IFeature feature : entry.getDragAndDropFeatures())
				if (feature instanceof ICreateConnectionFeature)
					connectionFeatures.add((ICreateConnectionFeature) feature);
			connectionSource = source instanceof AnchorContainer ? Graphiti.getPeService().getChopboxAnchor((AnchorContainer) source) : null;
			showStatus("Click the target of the connection");
			canvas.setFocus();
		} else if (entry.getFeature() != null && entry.getFeature().canExecute(entry.getContext())) {
			executeFeature(entry.getFeature(), entry.getContext());
		}
	}

	// ---- direct editing ----

	/** Edits the text of the element (its first text unless named) with the direct editing feature the provider gives. */
	private void startDirectEditing(PictogramElement main, PictogramElement textElement, GraphicsAlgorithm textGa) {
		if (main == null || main instanceof Diagram || main instanceof Connection)
			return;
		if (textElement == null) {
			ILocationInfo defaultInfo = firstText(main);
			ILocationInfo info = main instanceof ContainerShape ? tbp().getLocationInfo(main, defaultInfo) : defaultInfo;
			if (info == null)
				return;
			textElement = info.getShape();
			textGa = info.getGraphicsAlgorithm();
		}
		DirectEditingContext context = new DirectEditingContext(textElement, textGa);
		IDirectEditingFeature feature = fp().getDirectEditingFeature(context);
		if (feature == null || !feature.canDirectEdit(context))
			return;
		Rectangle b = bounds(textElement);
		// The editor is always a single-line text field, whatever editing type the feature
		// reports; Graphiti also offers multi-line and drop-down editors.
		editText = new org.eclipse.swt.widgets.Text(canvas, SWT.BORDER | SWT.SINGLE);
		editText.setText(feature.getInitialValue(context) == null ? "" : feature.getInitialValue(context));
		editText.setBounds(b.x, b.y, Math.max(b.width, 140), editText.computeSize(SWT.DEFAULT, SWT.DEFAULT).y);
		editText.selectAll();
		editText.setData(new Object[] { feature, context });
		editText.addListener(SWT.DefaultSelection, e -> finishDirectEditing(true));
		editText.addListener(SWT.KeyDown, e -> {
			if (e.keyCode == SWT.ESC)
				finishDirectEditing(false);
		});
		editText.addListener(SWT.Modify, e -> showStatus(feature.checkValueValid(editText.getText(), context)));
		editText.setFocus();
	}

	private static ILocationInfo firstText(PictogramElement pe) {
		if (pe instanceof Shape && pe.getGraphicsAlgorithm() instanceof Text)
			return new LocationInfo((Shape) pe, pe.getGraphicsAlgorithm());
		if (pe instanceof ContainerShape)
			for (Shape child : ((ContainerShape) pe).getChildren())
				if (child.getGraphicsAlgorithm() instanceof Text)
					return new LocationInfo(child, child.getGraphicsAlgorithm());
		return null;
	}

	/** Sets the edited value when it is valid (else the message stays and editing goes on), or cancels. */
	private void finishDirectEditing(boolean apply) {
		org.eclipse.swt.widgets.Text text = editText;
		if (text == null || text.isDisposed())
			return;
		Object[] data = (Object[]) text.getData();
		IDirectEditingFeature feature = (IDirectEditingFeature) data[0];
		DirectEditingContext context = (DirectEditingContext) data[1];
		String value = text.getText();
		if (apply) {
			String error = feature.checkValueValid(value, context);
			if (error != null) {
				showStatus(error);
				text.setFocus();
				return;
			}
		}
		editText = null;
		text.dispose();
		showStatus("");
		if (apply && !value.equals(feature.getInitialValue(context)))
			execute(feature, context, () -> feature.setValue(value, context));
	}

	// ---- running features ----

	public void executeFeature(IFeature feature, IContext context) {
		// Runs the feature directly rather than as a command on a command stack, so nothing done
		// here can be undone, unlike in Graphiti.
		execute(feature, context, () -> feature.execute(context));
	}

	/** Runs the action of the feature between the tool behaviour provider's pre- and post-execute, then refreshes. */
	private void execute(IFeature feature, IContext context, Runnable action) {
		IFeatureAndContext featureAndContext = new IFeatureAndContext() {
			public IFeature getFeature() {
				return feature;
			}

			public IContext getContext() {
				return context;
			}
		};
		IExecutionInfo info = () -> new IFeatureAndContext[] { featureAndContext };
		IToolBehaviorProvider tbp = tbp();
		try {
			tbp.preExecute(info);
			try {
				action.run();
			} finally {
				tbp.postExecute(info);
			}
		} catch (RuntimeException e) {
			IStatus status = new Status(IStatus.ERROR, "org.eclipse.graphiti", feature.getName() + ": " + e, e);
			Platform.getLog(DiagramBehavior.class).log(status);
			if (canvas != null && !canvas.isDisposed())
				ErrorDialog.openError(canvas.getShell(), feature.getName(), null, status);
		}
		refresh();
		IDirectEditingInfo directEditing = fp().getDirectEditingInfo();
		if (directEditing.isActive()) {
			PictogramElement main = directEditing.getMainPictogramElement();
			PictogramElement textElement = directEditing.getPictogramElement();
			GraphicsAlgorithm ga = directEditing.getGraphicsAlgorithm();
			directEditing.reset();
			if (main != null && canvas != null) {
				select(main);
				startDirectEditing(main, textElement, ga);
			}
		}
	}

	/** Redraws the diagram; an element that was removed is no longer selected. */
	public void refresh() {
		if (canvas == null || canvas.isDisposed())
			return;
		if (selection != null && (selection.eContainer() == null || (selection instanceof Connection && ((Connection) selection).getStart() == null))) {
			selection = null;
			editor.selectionChanged(getSelection());
		}
		showPad();
		canvas.setToolTipText(null);
		canvas.redraw();
	}

	/** Deletes the selected element (the workbench's Delete command). */
	void deleteSelection() {
		delete(getSelection());
	}

	/** Edits the selected element's name in place (the workbench's Rename command). */
	void editSelection() {
		startDirectEditing(getSelection(), null, null);
	}
}
