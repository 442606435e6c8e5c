// Stand-in for Graphiti (not served): the diagram editor: shows a diagram whose business objects live in an editing domain, with
// the palette, context pad and context menu of its diagram type's tool behaviour provider; its
// selection (the edit part of the selected element) feeds the properties view.
package org.eclipse.graphiti.ui.editor;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.ListenerList;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.mm.pictograms.Connection;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.platform.IDiagramContainer;
import org.eclipse.graphiti.ui.internal.GraphitiUiExtensions;
import org.eclipse.graphiti.ui.internal.parts.ContainerShapeEditPart;
import org.eclipse.graphiti.ui.internal.parts.DiagramEditPart;
import org.eclipse.graphiti.ui.internal.parts.FreeFormConnectionEditPart;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IWorkbenchCommandConstants;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.ui.part.EditorPart;

public class DiagramEditor extends EditorPart implements IDiagramContainer, ISelectionProvider {

	private final DiagramBehavior diagramBehavior = new DiagramBehavior(this);
	private IDiagramTypeProvider diagramTypeProvider;
	private TransactionalEditingDomain editingDomain;
	private ISelection selection = StructuredSelection.EMPTY;
	private final ListenerList<ISelectionChangedListener> listeners = new ListenerList<>();

	@Override
	public void init(IEditorSite site, IEditorInput input) {
		setSite(site);
		setInput(input);
	}

	/** Shows the diagram with the provider registered for its diagram type. */
	protected void setDiagram(Diagram diagram, TransactionalEditingDomain domain) throws CoreException {
		setDiagram(diagram, GraphitiUiExtensions.createDiagramTypeProvider(diagram.getDiagramTypeId()), domain);
	}

	/** Shows the diagram with the given provider; its business objects are changed in the domain. */
	protected void setDiagram(Diagram diagram, IDiagramTypeProvider provider, TransactionalEditingDomain domain) {
		this.diagramTypeProvider = provider;
		this.editingDomain = domain;
		provider.init(diagram, diagramBehavior);
		diagramBehavior.diagramChanged();
	}

	@Override
	public void createPartControl(Composite parent) {
		diagramBehavior.createControl(parent);
		getSite().setSelectionProvider(this);
		// Del and F2 are the workbench's Delete and Rename commands: while the diagram is active they act on it
		IHandlerService handlers = getSite().getService(IHandlerService.class);
		if (handlers != null) {
			handlers.activateHandler(IWorkbenchCommandConstants.EDIT_DELETE, new AbstractHandler() {
				public Object execute(ExecutionEvent event) {
					diagramBehavior.deleteSelection();
					return null;
				}
			});
			handlers.activateHandler(IWorkbenchCommandConstants.FILE_RENAME, new AbstractHandler() {
				public Object execute(ExecutionEvent event) {
					diagramBehavior.editSelection();
					return null;
				}
			});
		}
	}

	@Override
	public void setFocus() {
		diagramBehavior.setFocus();
	}

	public IDiagramTypeProvider getDiagramTypeProvider() {
		return diagramTypeProvider;
	}

	public DiagramBehavior getDiagramBehavior() {
		return diagramBehavior;
	}

	public TransactionalEditingDomain getEditingDomain() {
		return editingDomain;
	}

	void selectionChanged(PictogramElement pe) {
		// Only diagrams, container shapes and connections get an edit part here, and a new one is
		// built on each call; any other element, such as a plain shape, gives an empty selection
		// in this stub, whereas Graphiti selects that element's edit part from its viewer.
		Object part = pe instanceof Diagram ? new DiagramEditPart((Diagram) pe)
				: pe instanceof ContainerShape ? new ContainerShapeEditPart((ContainerShape) pe)
						: pe instanceof Connection ? new FreeFormConnectionEditPart((Connection) pe) : null;
		selection = part == null ? StructuredSelection.EMPTY : new StructuredSelection(part);
		SelectionChangedEvent event = new SelectionChangedEvent(this, selection);
		for (ISelectionChangedListener listener : listeners)
			listener.selectionChanged(event);
	}

	public void addSelectionChangedListener(ISelectionChangedListener listener) {
		listeners.add(listener);
	}

	public void removeSelectionChangedListener(ISelectionChangedListener listener) {
		listeners.remove(listener);
	}

	public ISelection getSelection() {
		return selection;
	}

	public void setSelection(ISelection selection) {
		Object first = selection instanceof StructuredSelection ? ((StructuredSelection) selection).getFirstElement() : null;
		if (first instanceof PictogramElement)
			diagramBehavior.select((PictogramElement) first);
	}

	/**
	 * Saving does nothing and isDirty is always false in this stub, whereas Graphiti's editor
	 * saves the diagram's resources and reports dirty state from the editing domain's command
	 * stack.
	 */
	@Override
	public void doSave(IProgressMonitor monitor) {
	}

	@Override
	public void doSaveAs() {
	}

	@Override
	public boolean isDirty() {
		return false;
	}

	@Override
	public boolean isSaveAsAllowed() {
		return false;
	}

	@Override
	public void dispose() {
		diagramBehavior.dispose();
		super.dispose();
	}
}
