/*
 * Edits the operation mapping of one proxy operation in a form section made of a hyperlink label,
 * a single-line text field with content assist, and a browse button. createControls resolves the
 * workspace project from the consumer mapping's file and then builds the widgets. createBindings
 * ties the hyperlink viewer's input to the operation's mapping reference, and ties the text to
 * that reference's name. Typed text, a chosen proposal and a result picked in the browse dialog
 * all end up in the field, and the delayed text binding carries that text into the model. The
 * parent proxy's name and the operation's name are part of every backend search.
 */
package com.sap.mts.consumermapping.ui.pages.sections;

import com.sap.adt.ris.search.ui.contentassist.RisObjectTypeContentAssistProcessor;
import com.sap.adt.tools.core.IAdtObjectReference;
import com.sap.adt.tools.core.databinding.FeaturePathObservable;
import com.sap.adt.tools.core.model.adtcore.IAdtCorePackage;
import com.sap.adt.tools.core.ui.viewer.AdtObjectReferenceLinkViewer;
import com.sap.adt.util.databinding.validation.MandatoryFieldValidator;
import com.sap.adt.util.ui.SWTUtil;
import com.sap.mts.consumermapping.ui.Messages;
import com.sap.mts.consumermapping.ui.browse.BrowseSearchDialog;
import com.sap.mts.consumermapping.ui.util.SearchContentProvider;
import com.sap.mts.masterdetails.framework.ui.BaseDatabindingSection;
import com.sap.mts.mm.consumermapping.IConsumerMapping;
import com.sap.mts.mm.consumermapping.IConsumerProxy;
import com.sap.mts.mm.consumermapping.IConsumermappingPackage;
import com.sap.mts.mm.consumermapping.IOperation;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.emf.databinding.EMFDataBindingContext;
import org.eclipse.emf.databinding.EMFProperties;
import org.eclipse.emf.databinding.EMFUpdateValueStrategy;
import org.eclipse.emf.databinding.FeaturePath;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.workspace.util.WorkspaceSynchronizer;
import org.eclipse.jface.databinding.swt.typed.WidgetProperties;
import org.eclipse.jface.databinding.viewers.IViewerObservableValue;
import org.eclipse.jface.databinding.viewers.typed.ViewerProperties;
import org.eclipse.jface.internal.databinding.swt.SWTObservableValueDecorator;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.text.TextViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Hyperlink;

@SuppressWarnings("restriction")
public class OperationSection extends BaseDatabindingSection<IOperation> {
  /**
   * Same backend path that SearchContentProvider queries; it is handed to the browse dialog.
   */
  final String SEARCH_URI = "/sap/bc/esproxy/proxysearch";
  /**
   * Category sent with both searches; SearchContentProvider adds the proxy and operation name
   * parameters only for this value, compared case-insensitively.
   */
  final String TYPE = "Mapping";
  /**
   * Last object picked in the browse dialog; only its name is pushed into the text field.
   */
  private IAdtObjectReference selectedObjectRef;
  
  protected TextViewer opMapTextViewer;
  /**
   * Built in bindOperationMapping, so it stays null until the bindings have been created.
   */
  private FeaturePathObservable  referenceRefModel; // observable for the operation mapping name
  /**
   * Wraps the name hyperlink; its input is bound to the operation's mapping reference.
   */
  private AdtObjectReferenceLinkViewer viewer;
  private RisObjectTypeContentAssistProcessor opMapProposalProvider;
  private SearchContentProvider contentProvider;
  /**
   * Resolved in the constructor as the operation's grandparent, and null-checked in
   * setlocalProject.
   */
  private IConsumerMapping conMap; // parent of the proxy model
  /**
   * @param sectionPart the section part which contains this section
   * @param title the title of this section. If set to null, no title will be displayed.
   * @param description text describing the section. If set to null, no description will
   *            be displayed
   */
  public OperationSection(final SectionPart sectionPart, final String title, final String description, IOperation operation) {
    super(sectionPart, title, description);
    this.operation = operation;
    // The operation must sit in a consumer proxy that itself sits in a consumer mapping; with any
    // other nesting this cast, or the proxy casts in createControls, fails.
    conMap = (IConsumerMapping) this.operation.eContainer().eContainer();
  }

  /**
   * Stays null when the consumer mapping's resource has no workspace file, and content assist then
   * receives a null project.
   */
  private IProject project;
  
  /**
   * Derives the project from the file that holds the consumer mapping's EMF resource, using the
   * workspace synchronizer lookup.
   */
  public void setlocalProject(){
    if (conMap != null) {
        Resource xmlFile = conMap.eResource();
        IFile iFile = WorkspaceSynchronizer.getFile(xmlFile);
        if (iFile != null) {
          project = iFile.getProject();
        }
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected void createControls(Composite parent, FormToolkit toolkit) {
    // intialize the project
    setlocalProject();
    Composite composite = toolkit.createComposite(parent, SWT.NONE);
    GridDataFactory.fillDefaults().grab(true, true).applyTo(composite);
    // Three columns: hyperlink, text field, and browse button; equalWidth false lets each column
    // size to its own content, while the text field grabs the spare width.
    GridLayoutFactory.fillDefaults().margins(0, 10).numColumns(3).equalWidth(false).applyTo(composite);

    Hyperlink nameLink = toolkit.createHyperlink(composite, Messages.consumermapping_OperationSection_operationmapping_xfld, SWT.NONE);
    GridDataFactory.swtDefaults().applyTo(nameLink);
    viewer = new AdtObjectReferenceLinkViewer(nameLink);
    
    // Single-line field whose Modify events drive the delayed binding in bindOperationMapping.
    opMapTextViewer = new TextViewer(composite, SWT.SINGLE | SWT.BORDER );
    SWTUtil.addTextEditMenu(opMapTextViewer.getControl());

    // content assist programming
    opMapProposalProvider = new RisObjectTypeContentAssistProcessor(opMapTextViewer, new String[]{});
    // Caps the proposals shown by content assist at ten.
    opMapProposalProvider.setMaxResults(10);
    // Load type "TRUE" and the parent proxy and operation names become query parameters of each
    // search; because TYPE is "Mapping", the provider also sends source_proxy and op_name.
    contentProvider = new SearchContentProvider(opMapProposalProvider,TYPE,"TRUE",((IConsumerProxy) operation.eContainer()).getName(),operation.getName());
    // Needs the project from setlocalProject, which is why that call runs first in createControls.
    opMapProposalProvider.setProject(project);
    opMapProposalProvider.setContentProvider(contentProvider);

    
    GridDataFactory.fillDefaults().grab(true, false).applyTo(opMapTextViewer.getTextWidget());
    
    reqBrwse = toolkit.createButton(composite, Messages.consumermapping_OperationSection_operationMapping_xbut, SWT.PUSH);
    reqBrwse.addSelectionListener(new SelectionListener() {
      @Override
      public void widgetSelected(SelectionEvent e) {
        // Opens a search dialog on the same URI and type, scoped to this operation's proxy name
        // and operation name.
        BrowseSearchDialog brwseSearchDlg = new BrowseSearchDialog(getProject(), Display.getCurrent().getActiveShell(), SEARCH_URI, TYPE,
                  Messages.consumermapping_OperationSection_operationMappingBrowseSearchDialog_xhed,((IConsumerProxy) operation.eContainer()).getName(),operation.getName());
        brwseSearchDlg.open();
        // The instanceof test already rejects null; any other result type is ignored and the field
        // keeps its current text.
        if ((brwseSearchDlg.getFirstResult() != null) && (brwseSearchDlg.getFirstResult() instanceof IAdtObjectReference)) {
            selectedObjectRef = (IAdtObjectReference) brwseSearchDlg.getFirstResult();
            // Setting the text fires Modify, so the delayed binding writes the picked name into
            // the model just like typed input.
            opMapTextViewer.getTextWidget().setText(selectedObjectRef.getName());
          }
      }

      @Override
      public void widgetDefaultSelected(SelectionEvent e) {
      }
    });
  }
  
  private Button reqBrwse;
  /** The Operation model associated with this section. */
  private IOperation operation;
  
  /**
   * Exposes the text viewer; it is null until createControls has run.
   */
  public  TextViewer getOpMapTextViewer() {
    return opMapTextViewer;
  }

  
  @Override
  protected void createBindings(final EMFDataBindingContext dbc, final EditingDomain editingDomain, final IOperation eObject) {
    // Called with the operation being edited; all bindings come from bindOperationMapping.
    bindOperationMapping(dbc, editingDomain, eObject);
  }
  
  private void bindOperationMapping(EMFDataBindingContext dbc, EditingDomain editingDomain, IOperation eObject) {
    // Observes the link viewer's input, meaning which object reference the hyperlink shows.
    final IViewerObservableValue targetLabel = ViewerProperties.<AdtObjectReferenceLinkViewer, com.sap.adt.tools.core.model.adtcore.IAdtObjectReference>input(com.sap.adt.tools.core.model.adtcore.IAdtObjectReference.class).observe((org.eclipse.jface.viewers.Viewer) viewer);
    // Observes the operation's mapping reference itself, not its name.
    final IObservableValue modelLabel = EMFProperties.value(IConsumermappingPackage.Literals.OPERATION__OPERATION_MAPPING).observe(eObject);
    // First step: update the label
    dbc.bindValue(new SWTObservableValueDecorator(targetLabel, opMapTextViewer.getTextWidget()), modelLabel);
    // Text changes reach the model only after 400 ms without a further Modify event, so typing
    // "ABC" quickly produces one update instead of three.
    IObservableValue targetField =  WidgetProperties.text(SWT.Modify).observeDelayed(400, opMapTextViewer.getControl());
    // The path runs from the operation through its mapping reference to that reference's name, so
    // the text edits the name inside the referenced object.
    FeaturePath featurePath = FeaturePath.fromList(IConsumermappingPackage.Literals.OPERATION__OPERATION_MAPPING,
                                                   IAdtCorePackage.Literals.ADT_OBJECT_REFERENCE__NAME);
    final Map<EStructuralFeature, Object> values = new HashMap<EStructuralFeature, Object>(1);
    // Supplies a fixed value for the reference's type feature to the observable, alongside the
    // path.
    values.put(IAdtCorePackage.Literals.ADT_OBJECT_REFERENCE__TYPE, "SPRX_3N");
    referenceRefModel =  new FeaturePathObservable(editingDomain, featurePath, eObject, values);
    final UpdateValueStrategy targetToModel = new EMFUpdateValueStrategy();
    // Values read from the field must pass a mandatory-field check before they reach the model.
    targetToModel.setAfterGetValidator(new MandatoryFieldValidator(opMapTextViewer.getTextWidget().getText()));
    // Uses the section's binding helper; only the target-to-model direction gets a custom strategy
    // here.
    bindValue(dbc, targetField, referenceRefModel, targetToModel, null);
  }
}
