/*
 * Builds a header row (a status label plus a column-visibility button) above a filtered tree of
 * service definitions, sorts the tree through one shared ServiceDefinitionCompartor, and lets the
 * user hide or restore columns from a popup menu. createServiceDefinitionTable must run first,
 * because it creates the label, button, tree and columns that every other method uses. The tree's
 * columns are, by position, external name, action, description and system name. The action column
 * gets a title, a width and a Create Proxy link only when fromSRViewWizard is true; otherwise it
 * exists with width 0.
 */
package com.sap.mts.serviceregistry.ui.util;

import com.sap.adt.util.ui.viewers.ILinkNavigationHandler;
import com.sap.adt.util.ui.viewers.LinkListenerSupport;
import com.sap.mts.mm.serviceregistry.IServiceDefinition;
import com.sap.mts.serviceregistry.ui.Activator;
import com.sap.mts.serviceregistry.ui.Messages;
import com.sap.mts.serviceregistry.ui.view.action.SRGenerateProxyAction;
import com.sap.mts.serviceregistry.ui.view.pages.providers.ServiceDefinitionContentProvider;
import com.sap.mts.serviceregistry.ui.view.pages.providers.ServiceDefinitionLabelProvider;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.accessibility.AccessibleListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.ui.dialogs.FilteredTree;
import org.eclipse.ui.dialogs.PatternFilter;

/**
 * Util Class for ServiceDefinition table and for it's actions implementation
 */
public class ServiceDefinitionTableUtil {

    private Tree fTree;
    private FilteredTree fFilteredTree;
    /**
     * Created in createColumns; fillContextMenu reads all four, so the popup menu only works after
     * createViewer has run.
     */
    private TreeColumn externalNameColumn, descriptionColumn, systemNameColumn, actionColumn;
    /**
     * One comparator instance serves all column headers; each header click changes its column and
     * direction before the viewer refreshes.
     */
    private ServiceDefinitionCompartor sdComparator;
    /**
     * These values go to the comparator's setColumn and match its compare cases 0, 1 and 2, not
     * the tree's column positions, where the action column sits at position 1.
     */
    public static final byte EXTERNAL_NAME = 0;
    public static final byte DESCRIPTION = 1;
    public static final byte SYSTEM_NAME = 2;
    public static int ASCENDING = 1;
    public static int DESCENDING = -1;

    protected Action externalNameColumnAction;
    protected Action descriptionColumnAction;
    protected Action systemNameColumnAction;
    protected Action actionColumnAction;
    private Button button;
    private ILinkNavigationHandler navigationHandler;
    /**
     * Defaults to true, so the no-argument constructor builds the table with the visible action
     * column and its link.
     */
    private boolean fromSRViewWizard = true;
    private Composite headerComposite;
    private Label searchResultLabel;

    /**
	 * Constructor
	 * @param fromSRViewWizard
	 */
    public ServiceDefinitionTableUtil(boolean fromSRViewWizard) {
        this.fromSRViewWizard = fromSRViewWizard;
    }

    public ServiceDefinitionTableUtil() {
    }

    /**
	 * 
	 * @return fFilteredTree
	 */
    public FilteredTree getfFilteredTree() {
        return fFilteredTree;
    }

    /**
	 * 
	 * @param parent Composite
	 * @return Composite
	 */
    public Composite createServiceDefinitionTable(Composite parent) {
        // The outer composite stacks the header row above the filtered tree; one zero-margin,
        // zero-spacing GridLayout is set on it and on the composites below.
        Composite composite = new Composite(parent, SWT.NONE);
        GridLayout layout = new GridLayout();
        layout.horizontalSpacing = 0;
        layout.verticalSpacing = 0;
        layout.marginWidth = 0;
        layout.marginHeight = 0;
        composite.setLayout(layout);
        composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        // Create composite for header
        Composite tableComposite = new Composite(composite, SWT.NONE);
        tableComposite.setLayout(layout);
        tableComposite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        GridData gridData = new GridData();
        gridData.horizontalAlignment = GridData.FILL;
        gridData.grabExcessHorizontalSpace = true;
        headerComposite = new Composite(tableComposite, SWT.NONE);
        headerComposite.setLayout(layout);
        headerComposite.setLayoutData(gridData);
        // applyTo installs a new two-column layout on the header, so the label fills the left cell
        // and the filter button sits in the right cell.
        GridLayoutFactory.swtDefaults().numColumns(2).equalWidth(false).applyTo(headerComposite);

        // Error message for Search Results
        searchResultLabel = new Label(headerComposite, SWT.NONE);
        searchResultLabel.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        // Runs only after both searchResultLabel and headerComposite exist, since
        // resetErrorMessage uses the label and the header's display.
        resetErrorMessage();

        button = new Button(headerComposite, SWT.PUSH);
        button.setToolTipText(Messages.serviceregistry_ServiceDefinitionPage_columnFilter_xtol);
        button.setImage(Activator.getDefault().getImage("COLUMN_FILTER_IMAGEKEY"));
        button.getAccessible().addAccessibleListener(getAccessibleListener());
        button.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent e) {

                // A new menu is built on every click, so the checked entries match the column
                // widths at that moment.
                createContextMenu(button);
            }
        });
        createViewer(composite);
        return composite;
    }

    private AccessibleListener getAccessibleListener() {
        return new AccessibleAdapter() {

            @Override
            public void getName(AccessibleEvent e) {
                // The button shows only an image, so its tooltip text becomes its accessible name;
                // a null tooltip leaves the event's result as it was.
                String toolTip = button.getToolTipText();
                if (toolTip != null) {
                    e.result = toolTip;
                }
            }
        };
    }

    /**
	 * Creates context menu
	 * @param button
	 */
    public void createContextMenu(Button button) {
        // Create menu manager.
        MenuManager menuMgr = new MenuManager();
        // Removing all items before each showing makes fillContextMenu rebuild fresh actions every
        // time the menu opens.
        menuMgr.setRemoveAllWhenShown(true);
        menuMgr.addMenuListener(new IMenuListener() {

            public void menuAboutToShow(IMenuManager mgr) {
                fillContextMenu(mgr);
            }
        });
        Menu menu = menuMgr.createContextMenu(button);
        // The menu pops up right away from the button click and is also kept as the button's own
        // menu.
        menu.setVisible(true);
        button.setMenu(menu);
    }

    /**
	 * 
	 * @param mgr IMenuManager
	 */
    protected void fillContextMenu(IMenuManager mgr) {
        // Each run hides its column by setting width 0 and turning off resizing when the action is
        // unchecked, and otherwise restores a fixed width. The restored widths (200, 500, 250,
        // 100) are not all the starting widths: description and system name start at 200.
        externalNameColumnAction = new Action(externalNameColumn.getText()) {

            public void run() {
                if (!externalNameColumnAction.isChecked()) {
                    externalNameColumn.setWidth(0);
                    externalNameColumn.setResizable(false);

                } else if (externalNameColumnAction.isChecked()) {
                    externalNameColumn.setWidth(200);
                    externalNameColumn.setResizable(true);
                }
            }

        };

        descriptionColumnAction = new Action(descriptionColumn.getText()) {

            public void run() {
                if (!descriptionColumnAction.isChecked()) {
                    descriptionColumn.setWidth(0);
                    descriptionColumn.setResizable(false);

                } else if (descriptionColumnAction.isChecked()) {
                    descriptionColumn.setWidth(500);
                    descriptionColumn.setResizable(true);
                }
            }

        };
        systemNameColumnAction = new Action(systemNameColumn.getText()) {

            public void run() {
                if (!systemNameColumnAction.isChecked()) {
                    systemNameColumn.setWidth(0);
                    systemNameColumn.setResizable(false);

                } else if (systemNameColumnAction.isChecked()) {
                    systemNameColumn.setWidth(250);
                    systemNameColumn.setResizable(true);
                }
            }
        };

        actionColumnAction = new Action(actionColumn.getText()) {

            public void run() {
                if (!actionColumnAction.isChecked()) {
                    actionColumn.setWidth(0);
                    actionColumn.setResizable(false);

                } else if (actionColumnAction.isChecked()) {
                    actionColumn.setWidth(100);
                    actionColumn.setResizable(true);
                }
            }
        };

        // Checked state mirrors whether the width is above 0, so a column dragged down to zero by
        // hand also shows as unchecked.
        if (externalNameColumn.getWidth() > 0) {
            externalNameColumnAction.setChecked(true);
        } else {
            externalNameColumnAction.setChecked(false);
        }

        if (descriptionColumn.getWidth() > 0) {
            descriptionColumnAction.setChecked(true);
        } else {
            descriptionColumnAction.setChecked(false);
        }
        if (systemNameColumn.getWidth() > 0) {
            systemNameColumnAction.setChecked(true);
        } else {
            systemNameColumnAction.setChecked(false);
        }

        if (actionColumn.getWidth() > 0) {
            actionColumnAction.setChecked(true);
        } else {
            actionColumnAction.setChecked(false);
        }
        // Menu order is external name, description, system name, action, which differs from the
        // order of the columns in the tree.
        mgr.add(externalNameColumnAction);
        mgr.add(descriptionColumnAction);
        mgr.add(systemNameColumnAction);
        mgr.add(actionColumnAction);

    }

    /**
	 * 
	 * @param parent Composite
	 */
    public void createViewer(Composite parent) {
        // A leaf matches when any of four fields matches, including the WSDL URI, which has no
        // column of its own; elements that are not IServiceDefinition never match.
        PatternFilter filter = new PatternFilter() {

            @Override
            protected boolean isLeafMatch(Viewer viewer, Object element) {
                if (element instanceof IServiceDefinition) {
                    IServiceDefinition sd = (IServiceDefinition) element;
                    String externalName = sd.getExtName();
                    String description = sd.getDescription();
                    String systemName = sd.getPublicationId();
                    String action = sd.getWsdlURI();
                    if (wordMatches(externalName) || wordMatches(description) || wordMatches(systemName)
                        || wordMatches(action)) {
                        return true;
                    }
                }
                return false;
            }
        };
        // With a leading wildcard, the filter text can match inside a word, for example "order"
        // matches "SalesOrder".
        filter.setIncludeLeadingWildcard(true);
        fFilteredTree = new FilteredTree(parent, SWT.FULL_SELECTION, filter, true);

        // The indent is adjusted only when the filter field exists, and the cast relies on its
        // parent having GridData layout data.
        if (fFilteredTree.getFilterControl() != null) {
            Composite filterComposite = fFilteredTree.getFilterControl().getParent();
            GridData gd = (GridData) filterComposite.getLayoutData();
            gd.verticalIndent = 2;
            gd.horizontalIndent = 1;
        }
        fFilteredTree.setBackground(parent.getDisplay().getSystemColor(SWT.COLOR_LIST_BACKGROUND));
        fFilteredTree.setLayoutData(new GridData(GridData.FILL_BOTH));
        fFilteredTree.setInitialText(Messages.serviceregistry_ServiceDefinitionPage_defaultfilterText_xmsg);
        // createColumns needs fTree, and runs before the providers are set so that labels fill
        // existing columns.
        fTree = fFilteredTree.getViewer().getTree();
        fTree.setLinesVisible(true);
        createColumns(fTree);
        fFilteredTree.getViewer().setContentProvider(new ServiceDefinitionContentProvider());

        ServiceDefinitionLabelProvider labelProvider = new ServiceDefinitionLabelProvider();
        fFilteredTree.getViewer().setLabelProvider(labelProvider);
        // Starts on column 0, descending, but no sort column or arrow is set on the tree until a
        // header is clicked.
        sdComparator = new ServiceDefinitionCompartor();
        fFilteredTree.getViewer().setComparator(sdComparator);
    }

    /**
	 * 
	 * @param serviceDefinitions IServiceDefinition[]
	 */
    public void setTreeInput(IServiceDefinition[] serviceDefinitions) {
        // Replaces the whole viewer input; ServiceDefinitionContentProvider turns the array into
        // the tree's elements.
        fFilteredTree.getViewer().setInput(serviceDefinitions);
    }

    /**
	 * Create columns for ServiceDefinition table
	 * @param tree Tree
	 */
    private void createColumns(Tree tree) {
        tree.setHeaderVisible(true);
        // The order of creation fixes the column positions: external name 0, action 1, description
        // 2, system name 3. The action column has no sort listener.
        externalNameColumn = new TreeColumn(tree, SWT.NONE);
        externalNameColumn.setAlignment(SWT.LEFT);
        externalNameColumn.setText(Messages.serviceregistry_CreateServiceDefinitionTable_externalName_xcol);
        externalNameColumn.setWidth(200);
        externalNameColumn.addSelectionListener(getSelectionAdapter(externalNameColumn, EXTERNAL_NAME));
        externalNameColumn.setToolTipText(Messages.serviceregistry_CreateServiceDefinitionTable_clickToSort_xtol);
        //If it is from SRView Wizard then display the "Action" column for creating the "Create Proxy" hyperlink 
        if (fromSRViewWizard) {
            actionColumn = new TreeColumn(tree, SWT.NONE);
            actionColumn.setAlignment(SWT.LEFT);
            actionColumn.setText(Messages.serviceregistry_CreateServiceDefinitionTable_action_xcol);
            actionColumn.setWidth(100);
            navigationHandler = new CreateProxyNavigationHandler();
            // Attaches link handling to the viewer so that a link in the tree calls
            // navigationHandler.
            LinkListenerSupport.create(fFilteredTree.getViewer(), navigationHandler, 0, 1);
        } else {
            // Created even when not shown, at width 0, so fillContextMenu can always reference it;
            // its menu entry therefore starts unchecked.
            actionColumn = new TreeColumn(tree, SWT.NONE);
            actionColumn.setWidth(0);
        }
        descriptionColumn = new TreeColumn(tree, SWT.NONE);
        descriptionColumn.setAlignment(SWT.LEFT);
        descriptionColumn.setText(Messages.serviceregistry_CreateServiceDefinitionTable_description_xcol);
        descriptionColumn.setWidth(200);
        descriptionColumn.addSelectionListener(getSelectionAdapter(descriptionColumn, DESCRIPTION));
        descriptionColumn.setToolTipText(Messages.serviceregistry_CreateServiceDefinitionTable_clickToSort_xtol);

        systemNameColumn = new TreeColumn(tree, SWT.NONE);
        systemNameColumn.setAlignment(SWT.LEFT);
        systemNameColumn.setText(Messages.serviceregistry_ServiceDefinitionPage_systenName_xcol);
        systemNameColumn.setWidth(200);
        systemNameColumn.addSelectionListener(getSelectionAdapter(systemNameColumn, SYSTEM_NAME));
        systemNameColumn.setToolTipText(Messages.serviceregistry_CreateServiceDefinitionTable_clickToSort_xtol);
    }

    private final class CreateProxyNavigationHandler implements ILinkNavigationHandler {

        /**
		 * {@inheritDoc}
		 */
        public void navigate(Object target) {

            // Acts only on an EObject that has a container; the target itself is not passed on,
            // and SRGenerateProxyAction runs with an empty Action.
            if (target instanceof EObject && (((EObject) target).eContainer() != null)) {
                SRGenerateProxyAction createProxyAction = new SRGenerateProxyAction();
                Action dummyAction = new Action() {
                };
                createProxyAction.run(dummyAction);
            }
        }

        /**
		 * {@inheritDoc}
		 * 
		 * @see com.sap.adt.util.ui.viewers.ILinkNavigationHandler#canNavigate(java.lang.Object)
		 */
        public boolean canNavigate(Object target) {
            // Every target is accepted here; the check on the target happens in navigate.
            return true;
        }
    }

    /**
	 * 
	 * @param column TreeColumn
	 * @param index int
	 * @return selectionAdapter
	 */
    private SelectionAdapter getSelectionAdapter(final TreeColumn column, final int index) {
        SelectionAdapter selectionAdapter = new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                // Example: a first click on Description gives index 1, which differs from the
                // current 0, so the sort becomes descending with a down arrow; a second click
                // toggles it to ascending with an up arrow.
                sdComparator.setColumn(index);
                int dir = sdComparator.getDirection();
                fFilteredTree.getViewer().getTree().setSortDirection(dir);
                fFilteredTree.getViewer().getTree().setSortColumn(column);
                fFilteredTree.getViewer().setComparator(sdComparator);
                // Setting the same comparator again and refreshing makes the viewer sort again
                // with the comparator's new column and direction.
                fFilteredTree.getViewer().refresh();
            }
        };
        return selectionAdapter;
    }

    /**
	 * Hides the tree and the filter button
	 */
    public void hideTable() {
        // Only the tree and the filter button are hidden; the status label stays visible, so
        // messages set through setErrorMessage still show.
        fFilteredTree.setVisible(false);
        button.setVisible(false);
    }

    /**
	 * Makes the tree and the filter button visible
	 */
    public void showTable() {
        fFilteredTree.setVisible(true);
        button.setVisible(true);
    }

    /**
	 * Sets the error message which occured
	 * @param msg String
	 */
    public void setErrorMessage(String msg) {
        // Shown in red until resetErrorMessage puts back the default search-results text in black.
        searchResultLabel.setText(msg);
        searchResultLabel.setForeground(headerComposite.getDisplay().getSystemColor(SWT.COLOR_RED));
    }

    /**
	 * Resets the error message
	 */
    public void resetErrorMessage() {
        searchResultLabel.setText(Messages.serviceregistry_SearchPage_SearchResults_xmsg);
        searchResultLabel.setForeground(headerComposite.getDisplay().getSystemColor(SWT.COLOR_BLACK));
    }

}
