/*
 * Builds a form section that lists an operation mapping's target consumer proxies in a
 * three-column tree table (proxy name as a link, operation, operation mode), bound to the EMF
 * model through the editing domain. createTreeViewer creates the tree and calls createColumns,
 * which installs the content provider. createBindings must run after that, because its label
 * providers observe the content provider's known elements; only then does it set the mapping as
 * viewer input. The Add button opens a browse wizard and appends a new proxy through an
 * AddCommand, rejecting a repeated name and operation pair. The Remove button deletes the first
 * selected proxy through a DeleteCommand, and clicking a proxy name opens the referenced object
 * through the ADT navigation service.
 */
package com.sap.mts.operationmapping.ui.page.sections;

import com.sap.adt.tools.core.model.adtcore.IAdtCoreFactory;
import com.sap.adt.tools.core.model.adtcore.IAdtCorePackage;
import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.adt.tools.core.ui.navigation.AdtNavigationServiceFactory;
import com.sap.adt.util.ui.IEditValidator;
import com.sap.adt.util.ui.SWTUtil;
import com.sap.adt.util.ui.databinding.viewers.DynamicListTreeViewerComparator;
import com.sap.adt.util.ui.databinding.viewers.LinkObservableMapCellLabelProvider;
import com.sap.adt.util.ui.databinding.viewers.ObservableMapLabelProvider;
import com.sap.adt.util.ui.databinding.viewers.TextEditingSupport;
import com.sap.adt.util.ui.databinding.viewers.TreeViewerSectionComposite;
import com.sap.adt.util.ui.viewers.ILinkNavigationHandler;
import com.sap.adt.util.ui.viewers.LinkListenerSupport;
import com.sap.mts.operationmapping.IConsumerProxy;
import com.sap.mts.operationmapping.IOperationMapping;
import com.sap.mts.operationmapping.IOperationmappingFactory;
import com.sap.mts.operationmapping.IOperationmappingPackage;
import com.sap.mts.operationmapping.ui.Messages;
import com.sap.mts.operationmapping.ui.editor.page.OperationMappingPage;
import com.sap.mts.operationmapping.ui.util.BrowseServiceConsumer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.databinding.observable.IObservable;
import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.core.databinding.observable.map.IObservableMap;
import org.eclipse.core.databinding.observable.masterdetail.IObservableFactory;
import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.databinding.EMFDataBindingContext;
import org.eclipse.emf.databinding.EMFProperties;
import org.eclipse.emf.databinding.FeaturePath;
import org.eclipse.emf.databinding.IEMFListProperty;
import org.eclipse.emf.databinding.edit.EMFEditProperties;
import org.eclipse.emf.databinding.edit.IEMFEditValueProperty;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.command.DeleteCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.databinding.viewers.ObservableListTreeContentProvider;
import org.eclipse.jface.databinding.viewers.TreeStructureAdvisor;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Section whose viewer input is the operation mapping; its rows are the proxies held in the
 * mapping's target proxy list.
 */
public class OperationMappingOutputSection
	extends TreeViewerSectionComposite<IOperationMapping>
{

	/**
	 * Shows the proxy name as a navigable link and is the only column given text editing support.
	 */
	protected TreeViewerColumn consumerProxyColumn;

	protected TreeViewerColumn operationColumn;

	/**
	 * Set in createColumns and shared by the label providers, the link label provider and the Add
	 * handler, which all read its known elements or top-level elements.
	 */
	private ObservableListTreeContentProvider contentProvider;

	/**
	 * Both buttons are created in createButtonBar; until then they are null, so enableAddButton
	 * and the tree selection listener depend on that method having run.
	 */
	protected Button targetProxyAddButton;
	protected Button targetProxyRemoveButton;

	private Composite generalcom;
	/**
	 * Wizard from the most recent Add click; its proxy, operation and mode are read only after the
	 * dialog returns OK.
	 */
	private BrowseServiceConsumer browseedObject;
	/**
	 * Created in the constructor so that it exists when createColumns registers the link listener
	 * with it.
	 */
	private ILinkNavigationHandler navigationHandler;
	/**
	 * Proxy built by the most recent successful wizard run; it is added to the model unless an
	 * existing row has the same name and operation.
	 */
	private IConsumerProxy proxyType;

	/**
	 * Owning page, used to query the input section when creating the Add button and passed to the
	 * wizard; it may be null, and the button bar handles that case.
	 */
	private OperationMappingPage opnPage;

	/**
	 * Never reassigned in this class, so the wizard always receives false here.
	 */
	private boolean outputSection = false;

	/**
	 * Shows each proxy's operation mode, read directly from the proxy.
	 */
	protected TreeViewerColumn modeColumn;

	/**
	 * @return the operationColumn
	 */
	public TreeViewerColumn getOperationColumn()
	{
		return operationColumn;
	}

	public Composite getGeneralcom()
	{
		return generalcom;
	}

	public void setGeneralcom(Composite generalcom)
	{
		this.generalcom = generalcom;
	}

	/**
	 * @param sectionPart
	 * @param title
	 * @param description
	 */
	public OperationMappingOutputSection(SectionPart sectionPart, String title, String description,
			OperationMappingPage opnMappingPage)
	{
		super(sectionPart, title, description);
		// Only the handler and page are stored here; columns, bindings and buttons are built later
		// by the base class callbacks.
		navigationHandler = new ToTargetProxyNavigationHandler();
		opnPage = opnMappingPage;
	}

	// this method is required for the input section. If the user has placed
	// atleast one entry it enables the add button for this section
	public void enableAddButton()
	{
		// Needs createButtonBar to have run first, otherwise the button field is still null.
		this.targetProxyAddButton.setEnabled(true);
	}

	/**
	 * Creates the columns in the given TreeViewer.
	 *
	 * @param treeViewer
	 */
	@Override
	protected void createColumns(TreeViewer treeViewer)
	{

		// Use the font size to achieve resolution-independence.
		int widthHint = (int) (treeViewer.getTree().getFont().getFontData()[0].getHeight() * 1.0);

		// Use the ColumnSortListener to establish correct column sorting.
		ColumnSortListener sortListener = new TreeViewerSectionComposite.ColumnSortListener(treeViewer);

		// call binding createColumn operations
		consumerProxyColumn = new TreeViewerColumn(treeViewer, SWT.NONE);
		consumerProxyColumn.getColumn().setText(
			Messages.operationmapping_OperationMappingOutputSection_targetProxy_xcol);
		consumerProxyColumn.getColumn().addSelectionListener(sortListener);
		// widthHint is the height of the tree font's first FontData, truncated to int; with a
		// 9-point font the proxy column starts at 540 pixels, and the operation and mode columns
		// at 720.
		consumerProxyColumn.getColumn().setWidth(widthHint * 60);
		// Routes link clicks in the tree to navigationHandler; the proxy cells are drawn as links
		// by the label provider that createBindings installs.
		LinkListenerSupport.create(treeViewer, navigationHandler, SWT.NONE);

		operationColumn = new TreeViewerColumn(treeViewer, SWT.NONE);
		operationColumn.getColumn().setText(
			Messages.operationmapping_OperationMappingOutputSection_opearation_xcol);
		operationColumn.getColumn().addSelectionListener(sortListener);
		operationColumn.getColumn().setWidth(widthHint * 80);

		modeColumn = new TreeViewerColumn(treeViewer, SWT.NONE);
		modeColumn.getColumn().setText(Messages.operationmapping_OperationMappingOutputSection_mode_xcol);
		modeColumn.getColumn().addSelectionListener(sortListener);
		modeColumn.getColumn().setWidth(widthHint * 80);

		// The factory turns the mapping into an observable list of its target proxies, and the
		// advisor reports no children, so the tree is a flat list of proxies.
		contentProvider =
			new ObservableListTreeContentProvider(new OperationMappingObservableFactory(),
				new OperationMappingStructureAdvisor());

		treeViewer.setContentProvider(contentProvider);
		treeViewer.setComparator(new DynamicListTreeViewerComparator());
		// This listener reads targetProxyRemoveButton, so the button bar must exist before the
		// first selection event.
		treeViewer.addSelectionChangedListener(new ISelectionChangedListener()
		{
			public void selectionChanged(SelectionChangedEvent event)
			{
				// Only consumer proxies are collected; an empty selection passes an empty list,
				// and ConsumerProxyRemoveCommand.canDelete decides whether Remove is enabled.
				IStructuredSelection selection = (IStructuredSelection) getTreeViewer().getSelection();
				List<?> selectedElements = selection.toList();
				List<IConsumerProxy> cpToDelete = new ArrayList<IConsumerProxy>();
				for (Object selectedElement : selectedElements)
				{
					if (selectedElement instanceof IConsumerProxy)
					{
						cpToDelete.add((IConsumerProxy) selectedElement);
					}
				}
				boolean canDelete = ConsumerProxyRemoveCommand.canDelete(cpToDelete);
				targetProxyRemoveButton.setEnabled(canDelete);
			}
		});
	}

	/**
	 * Creates the actual EMF data binding for the columns
	 *
	 * @param dbc
	 *            current data binding context
	 * @param editingDomain
	 *            editing domain of operation mapping file
	 * @param eObject
	 */
	@Override
	protected void createBindings(EMFDataBindingContext dbc, EditingDomain editingDomain, IOperationMapping eObject)
	{

		// edit support
		EStructuralFeature[] featurePathforList = new EStructuralFeature[]
		{
			IOperationmappingPackage.Literals.OPERATION_MAPPING__TARGET_PROXY
		};
		// Lets the proxy cell be edited in place, with the mapping's target proxy list as the
		// dynamic list being edited.
		consumerProxyColumn.setEditingSupport(TextEditingSupport.createForDynamicList(getTreeViewer(), dbc, eObject,
			featurePathforList));

		FeaturePath featurePath = FeaturePath
			.fromList(new EStructuralFeature[]
			{
				IAdtCorePackage.Literals.ADT_OBJECT_REFERENCE__NAME
			});
		// The link label observes the ADT reference name feature of every known element, so a
		// renamed proxy refreshes its cell.
		consumerProxyColumn.setLabelProvider(createLinkObservableMapCellLabelProvider(featurePath));

		IEMFEditValueProperty property =
			EMFEditProperties.value(editingDomain, IOperationmappingPackage.Literals.CONSUMER_PROXY__OPERATION);

		ILabelProvider labelProvider = new OperationLabelProvider();
		// The observed map keeps the column refreshing when a proxy's operation changes, but the
		// text itself is read from the proxy's getter.
		operationColumn.setLabelProvider(new OperationObservableMapLabelProvider(property
			.observeDetail(contentProvider.getKnownElements()), labelProvider));

		IEMFEditValueProperty modeProperty =
			EMFEditProperties.value(editingDomain, IOperationmappingPackage.Literals.CONSUMER_PROXY__OPERATION_MODE);

		ILabelProvider modeLabelProvider = new OperationLabelProvider();
		modeColumn.setLabelProvider(new OperationModeObservableMapLabelProvider(modeProperty
			.observeDetail(contentProvider.getKnownElements()), modeLabelProvider));

		// Input is set last, after all label providers are installed, so the first rows are
		// rendered with them.
		getTreeViewer().setInput(eObject);
		// Optionally, set the minimum width of all columns to the width of their
		// respective column headers (taking images into account).
		SWTUtil.resizeColumn(consumerProxyColumn);
		SWTUtil.resizeColumn(operationColumn);
		SWTUtil.resizeColumn(modeColumn);
	}

	/**
	 * Mode column labels: proxies show their operation mode, and any other element gets null text.
	 * The second constructor argument is not stored.
	 */
	private static class OperationModeObservableMapLabelProvider
		extends ObservableMapLabelProvider
	{
		public OperationModeObservableMapLabelProvider(IObservableMap attributeMap,
				ILabelProvider determinationCategoryLabelProvider)
		{
			super(attributeMap);
		}

		@Override
		public String getText(Object element)
		{
			if (element instanceof IConsumerProxy)
			{
				// This shows the proxy's own operation mode.
				return ((IConsumerProxy) element).getOperationMode();
			}
			return null;
		}
	}
	/**
	 * Operation column labels: proxies show their operation, and any other element gets null text.
	 * The second constructor argument is not stored.
	 */
	private static class OperationObservableMapLabelProvider
		extends ObservableMapLabelProvider
	{
		/**
		 * @param attributeMap
		 */
		public OperationObservableMapLabelProvider(IObservableMap attributeMap,
				ILabelProvider determinationCategoryLabelProvider)
		{
			super(attributeMap);
		}

		@Override
		public String getText(Object element)
		{
			if (element instanceof IConsumerProxy)
			{
				return ((IConsumerProxy) element).getOperation();
			}
			return null;
		}
	}

	/**
	 * Requires contentProvider to be set, so it is only usable after createColumns has run.
	 */
	private LinkObservableMapCellLabelProvider createLinkObservableMapCellLabelProvider(FeaturePath featurePath)
	{
		IEMFEditValueProperty property = EMFEditProperties.value(getEditingDomain(), featurePath);
		IObservableMap observable = property.observeDetail(contentProvider.getKnownElements());

		LinkObservableMapCellLabelProvider labelProvider = new LinkObservableMapCellLabelProvider(new IObservableMap[]
		{
			observable
		})
		{
			@Override
			protected boolean canEdit(Object element)
			{
				// The cast holds because the flat tree built by the factory and advisor contains
				// only target proxies.
				return OperationMappingOutputSection.canEdit((IConsumerProxy) element);
			}
		};

		return labelProvider;
	}

	//This method can be made more complex if certain rules
	//need to be applied for editing the columns.
	private static boolean canEdit(IConsumerProxy cpType)
	{
		// Always true, so every proxy cell is drawn as an editable link.
		return true;
	}

	/**
	 * Creates the TreeViewer as a full-selection tree-table, creates the
	 * columns and sets the column tooltips.<br>
	 * Clients may override this method to adapt the TreeViewer, e.g. modify the
	 * column size or creation.
	 *
	 * @param parent
	 * @param toolkit
	 * @return
	 */

	@Override
	protected TreeViewer createTreeViewer(Composite parent, FormToolkit toolkit)
	{
		// FULL_SELECTION makes a click anywhere in a row select the whole proxy, which the Remove
		// button relies on.
		TreeViewer treeViewer = new TreeViewer(toolkit.createTree(parent, SWT.FULL_SELECTION));
		treeViewer.setComparator(new DynamicListTreeViewerComparator());
		Tree tree = treeViewer.getTree();
		tree.setHeaderVisible(true);
		tree.setLinesVisible(true);
		createColumns(treeViewer);

		// Covers the three columns that createColumns has just created, each of which sorts on
		// header click.
		for (TreeColumn treeColumn : treeViewer.getTree().getColumns())
		{
			treeColumn.setToolTipText(Messages.operationmapping_OperationMappingOutputSection_clickToSort_xtol);
		}
		return treeViewer;
	}

	/**
	 * Create the 'Add' and 'Remove' buttons as needed. Clients may override
	 * this method to add custom buttons.
	 *
	 * @param parent
	 * @param toolkit
	 * @return
	 */
	@Override
	protected Composite createButtonBar(Composite parent, FormToolkit toolkit)
	{
		// A single-column grid stacks Add above Remove.
		GridLayout outerLayout = GridLayoutFactory.swtDefaults().numColumns(1).create();
		Composite buttonComposite = toolkit.createComposite(parent);
		buttonComposite.setLayout(outerLayout);

		targetProxyAddButton =
			toolkit
				.createButton(buttonComposite,
					Messages.operationmapping_OperationMappingOutputSection_targetSectionAdd_xbut, SWT.PUSH);
		// Neither button grabs extra space, so both keep their natural size.
		GridDataFactory.fillDefaults().grab(false, false).applyTo(targetProxyAddButton);
		// add button will be disabled only when section is added and user has
		// not made any entry.

		if ((opnPage != null) && (opnPage.getInputSection() != null))
		{
			// With no page or no input section, neither branch runs and the Add button keeps the
			// enabled state SWT gives new buttons.
			if (opnPage.getInputSection().isConsumerProxyInSourceSectionSelected()) // returns
																						// true
																						// when
																						// user
																						// has
																						// made
																						// atleast
																						// one
																						// entry
			{
				targetProxyAddButton.setEnabled(true);
			}
			else
			{
				targetProxyAddButton.setEnabled(false);
			}
		}

		targetProxyRemoveButton =
			toolkit.createButton(buttonComposite,
				Messages.operationmapping_OperationMappingOutputSection_targetSectionRemove_xbut, SWT.PUSH);
		GridDataFactory.fillDefaults().grab(false, false).applyTo(targetProxyRemoveButton);
		// Stays disabled until the tree selection listener finds a deletable proxy.
		targetProxyRemoveButton.setEnabled(false);

		// Called after both buttons exist, because it attaches a handler to each.
		addListeners();

		return buttonComposite;
	}

	private void addListeners()
	{
		// Add handler flow: first reuse an unnamed row; then, only if the edit validator approves,
		// run the wizard, build a proxy, check for a duplicate and add it through the command
		// stack.
		targetProxyAddButton.addSelectionListener(new SelectionAdapter()
		{
			@Override
			@SuppressWarnings("unchecked")
			public void widgetSelected(SelectionEvent e)
			{
				// Launch the Browse service consumer

				if (((IOperationMapping) getInput()).getTargetProxy().size() > 0)
				{
					// an entry without a name is edited instead of adding a new one
					Object[] elements = contentProvider.getElements(getInput());
					for (Object element : elements)
					{
						IConsumerProxy proxy = (IConsumerProxy) element;
						// Only the first unnamed proxy, in content provider order, has its name
						// cell opened for editing; the wizard is then skipped entirely.
						if ("".equals(proxy.getName()))
						{
							getTreeViewer().editElement(proxy, 0);

							return;
						}
					}
				}
				IEditValidator editValidator = getEditValidator();
				// Passing null asks the validator whether the whole resource may be edited; with
				// no validator nothing happens.
				if ((editValidator != null) && editValidator.validateEdit(null))
				{
					browseedObject =
						new BrowseServiceConsumer(
							getProject(),
							Messages.operationmapping_OperationMappingOutputSection_BrowseServiceConsumerPageWindowTitle_xhed,
							Messages.operationmapping_OperationMappingOutputSection_browseServiceConsumerPageDescription_xmsg,
							Messages.operationmapping_OperationMappingOutputSection_browseServiceConsumerPageTitle_xhed,
							opnPage, outputSection);
					// The anonymous subclass only relabels the Finish button as OK.
					// Display.getCurrent is used, so this must run on the UI thread.
					WizardDialog dialog = new WizardDialog(Display.getCurrent().getActiveShell(), browseedObject)
					{
						@Override
						protected void createButtonsForButtonBar(Composite parent)
						{
							super.createButtonsForButtonBar(parent);
							Button finishButton = getButton(IDialogConstants.FINISH_ID);
							finishButton.setText(IDialogConstants.OK_LABEL);
						}
					};
					int open = dialog.open();
					// Cancelling the wizard leaves the model untouched.
					if (open == Window.OK)
					{

						// Add to the data model
						proxyType = IOperationmappingFactory.eINSTANCE.createConsumerProxy();
						// Name, type and URI are copied from the chosen proxy, while operation and
						// mode come from the wizard's own selections.
						proxyType.setName(browseedObject.getProxy().getName());
						proxyType.setType(browseedObject.getProxy().getType());
						proxyType.setUri(browseedObject.getProxy().getUri());

						proxyType.setOperation(browseedObject.getOperation());
						proxyType.setOperationMode(browseedObject.getMode());
                        Object[] elements = contentProvider.getElements(getInput());
                        for (Object element : elements)
                        {
                            IConsumerProxy proxy = (IConsumerProxy) element;
                            // A row counts as a duplicate only when both name and operation match;
                            // the same proxy with a different operation is accepted as a new row.
                            if (proxyType.getName().equals(proxy.getName())
                                    && proxyType.getOperation().equals(proxy.getOperation()))
                            {
                                MessageDialog
                                .openError(
                                	PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
                                	Messages.operationmapping_OperationMappingOutputSection_addingRow_xhed,
                                	Messages.operationmapping_OperationMappingOutputSection_method_xmsg
                                		+ proxyType.getOperation()
										+ Messages.operationmapping_OperationMappingOutputSection_add_xmsg);
                                // Returns before any command is built, so a rejected duplicate
                                // never reaches the model.
                                return;
                            }
                        }

						Command commandNewCP =
							AddCommand.create(getEditingDomain(), getInput(),
								IOperationmappingPackage.Literals.OPERATION_MAPPING__TARGET_PROXY, proxyType);
						// Running the add through the editing domain's command stack makes it
						// undoable like other model edits.
						getEditingDomain().getCommandStack().execute(commandNewCP);
						// Opens the name cell of the new row for editing, and the columns are then
						// resized to fit the added content.
						getTreeViewer().editElement(proxyType, 0);

						SWTUtil.resizeColumn(consumerProxyColumn);
						SWTUtil.resizeColumn(operationColumn);
						SWTUtil.resizeColumn(modeColumn);
						
					}
				}
			}
		});

		// Remove handler: only the first selected element is deleted, even when several rows are
		// selected, and only after the edit validator approves.
		targetProxyRemoveButton.addSelectionListener(new SelectionAdapter()
		{
			@Override
			public void widgetSelected(SelectionEvent e)
			{
				IEditValidator editValidator = getEditValidator();
				if ((editValidator != null) && editValidator.validateEdit(null))
				{
					IStructuredSelection selection = (IStructuredSelection) getTreeViewer().getSelection();
					Object firstSelectedElement = selection.getFirstElement();
					if (firstSelectedElement instanceof IConsumerProxy)
					{
						IConsumerProxy consumerProxy = (IConsumerProxy) firstSelectedElement;
						// The next selection is computed before the delete, while the proxy is
						// still in its container.
						IConsumerProxy nextSelected = ConsumerProxyRemoveCommand.getNextSelectedDetermination(consumerProxy);
						Command command = DeleteCommand.create(getEditingDomain(), consumerProxy);
						getEditingDomain().getCommandStack().execute(command);
						if (nextSelected != null)
						{
							// If no next proxy is found, the viewer keeps whatever selection it
							// has after the delete.
							getTreeViewer().setSelection(new StructuredSelection(nextSelected));
						}
					}
				}
			}
		});
	}
	/**
	 * Keeps the tree flat: a proxy's parent is its containing mapping, and no element reports
	 * children.
	 */
	private static class OperationMappingStructureAdvisor
		extends TreeStructureAdvisor
	{
		@Override
		public Object getParent(Object element)
		{
			if (element instanceof IConsumerProxy)
			{
				IConsumerProxy om = (IConsumerProxy) element;
				return om.eContainer();
			}
			return null;
		}

		@Override
		public Boolean hasChildren(Object element)
		{
			return false;
		}
	}

	/**
	 * Maps the viewer input to its children: the mapping becomes an observable of its target proxy
	 * list, an observable list is returned unchanged, and any other target gives null.
	 */
	private static class OperationMappingObservableFactory
		implements
			IObservableFactory
	{
		/**
		 * Built once per factory and reused for every observe call.
		 */
		private final IEMFListProperty targetProxyProperty =
			EMFProperties.multiList(IOperationmappingPackage.Literals.OPERATION_MAPPING__TARGET_PROXY);

		public OperationMappingObservableFactory()
		{
		}

		@Override
		public IObservable createObservable(Object target)
		{
			if (target instanceof IObservableList)
			{
				return (IObservable) target;
			}
			else if (target instanceof IOperationMapping)
			{
				return targetProxyProperty.observe(target);
			}
			return null;
		}
	}

	/**
	 * Opens the object behind a clicked proxy link by building a new ADT object reference from the
	 * proxy's name, type and URI.
	 */
	private final class ToTargetProxyNavigationHandler
		implements
			ILinkNavigationHandler
	{
		/*
		 * @see 
		 * ILinkNavigationHandler.navigate(java.lang.Object)
		 */
		@Override
		public void navigate(Object target)
		{
			// Elements without a container, such as a proxy that has just been removed, are
			// ignored.
			if ((target instanceof EObject) && (((EObject) target).eContainer() != null))
			{
				IAdtObjectReference navigationRef = IAdtCoreFactory.eINSTANCE.createAdtObjectReference();
				navigationRef.setName(((IConsumerProxy) target).getName());
				navigationRef.setType(((IConsumerProxy) target).getType());
				navigationRef.setUri(((IConsumerProxy) target).getUri());
				// The navigation is resolved against this section's project.
				AdtNavigationServiceFactory.createNavigationService().navigate(getProject(), navigationRef, true);
			}
		}

		/*
		 * @see 
		 * ILinkNavigationHandler.canNavigate(java.lang.Object)
		 */
		@Override
		public boolean canNavigate(Object target)
		{
			// Every element is reported as navigable; navigate performs the container check
			// instead.
			return true;
		}
	};

}
