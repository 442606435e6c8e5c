/*
 * Builds and data-binds the request-message-type section of a contract implementation form page.
 * createControls chooses between two layouts by checking whether the contract's implementing actor
 * equals the enclosing actor's proxy name. When they match, it shows an implementation-type combo
 * plus consumer link, text and browse controls; otherwise it shows a service-provider link, text
 * and browse set. createBindings repeats that check, binds the matching EMF reference and records
 * an object-type string in a shared map handed to the feature-path observable. The combo listener
 * later replaces that map entry and retargets browsing and search through setDetails, so
 * createControls must run before createBindings, which reads the fields it sets.
 */
package com.sap.mts.contractimpl.ui.page.sections;

import com.sap.adt.destinations.model.IDestinationData;
import com.sap.adt.ris.search.ui.contentassist.RisObjectTypeContentAssistProcessor;
import com.sap.adt.tools.core.databinding.FeaturePathObservable;
import com.sap.adt.tools.core.internal.AbapProjectService;
import com.sap.adt.tools.core.model.adtcore.IAdtCorePackage;
import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.mts.contractimpl.browse.ObjectTypeBrowseListener;
import com.sap.mts.contractimpl.ui.Messages;
import com.sap.mts.contractimpl.ui.util.ContImplConsumerTypeComboUtil;
import com.sap.mts.contractimpl.ui.util.LinkViewer;
import com.sap.mts.contractimpl.ui.util.SearchContentProvider;
import com.sap.mts.masterdetails.framework.ui.BaseDatabindingSection;
import com.sap.mts.mm.contractimpl.ConsumerType;
import com.sap.mts.mm.contractimpl.IContractActor;
import com.sap.mts.mm.contractimpl.IContractImplementation;
import com.sap.mts.mm.contractimpl.IContractimplPackage;
import com.sap.mts.mm.contractimpl.IRequestMessageTypeReference;
import com.sap.mts.proxy.messagetype.IMessageType;
import com.sap.mts.proxy.messagetype.ui.editor.pages.MTDetailsPage;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.emf.databinding.EMFDataBindingContext;
import org.eclipse.emf.databinding.EMFProperties;
import org.eclipse.emf.databinding.FeaturePath;
import org.eclipse.emf.databinding.edit.EMFEditProperties;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.databinding.swt.typed.WidgetProperties;
import org.eclipse.jface.databinding.viewers.IViewerObservableValue;
import org.eclipse.jface.databinding.viewers.typed.ViewerProperties;
import org.eclipse.jface.internal.databinding.swt.SWTObservableValueDecorator;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.text.TextViewer;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.events.IHyperlinkListener;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Hyperlink;

/**
 *         This is a class representation of the Request MessageType section looking like below:
 * 
 * <pre>
 * ___________________________________________________________________
 * | __Request Message Type_________________________________________  |
 * ||              +--------------------------+                     | |
 * || type          |    +                   v |                     | |
 * ||               +--------------------------+                     | |
 * || Service Consumer           <text viewer> <BrowsePopup Button>  | |
 * |+-------------------------------------------------------------+  |
 * ...                       
 * |	   							 ...							 |
 * +-----------------------------------------------------------------+
 * </pre>
 */
public class RequestMtSection extends BaseDatabindingSection<IRequestMessageTypeReference> {
  /**
   * Object-type strings written into the shared map under the reference-type key: 3P for the
   * service provider, and 3C, 3M, 3G and 3V for the consumer, mapping, group and event choices.
   */
  private static final String SPRX_3P = "SPRX/3P"; //$NON-NLS-1$
  private static final String SPRX_3C = "SPRX/3C"; //$NON-NLS-1$
  private static final String SPRX_3M = "SPRX/3M"; //$NON-NLS-1$
  private static final String SPRX_3G = "SCGR/3G"; //$NON-NLS-1$
  private static final String SPRX_3V = "SPRX/3V"; //$NON-NLS-1$
  /**
   * Type categories passed by setDetails to the search content provider and browse listener;
   * PROVIDER_TYPE is used only in the service-provider layout.
   */
  private final String CONSUMER_TYPE = "ifmmessif"; //$NON-NLS-1$
  private final String STCM_TYPE = "MappingFacade"; //$NON-NLS-1$
  private final String PROVIDER_TYPE = "ExtProvider"; //$NON-NLS-1$
  private final String GROUP_TYPE = "ServiceGroup"; //$NON-NLS-1$
  private final String EVENT_TYPE = "OUTBOUND_EVENT_INTERFACE"; //$NON-NLS-1$
  private IRequestMessageTypeReference requestMessageTypeRef;
  TextViewer textViewer;
  TextViewer stcmTextViewer;
  private Composite generalForm;
  private Button browse;
  private String browseDialogTitle;
  private IContractImplementation contractimpl;
  private ObjectTypeBrowseListener browseListener;
  private LinkViewer hyperLinkViewer;
  private RisObjectTypeContentAssistProcessor consumerRefContentAssist;
  private RisObjectTypeContentAssistProcessor spRefContentAssist;
  private SearchContentProvider consumerContentProvider;
  private SearchContentProvider spContentProvider;
  private ComboViewer releaseCombo;
  /**
   * Holds at most one entry, keyed by the object-reference type feature, and each put replaces it;
   * bindRef and the combo listener both write it, and the same instance goes to each
   * FeaturePathObservable and is returned by getMap.
   */
  private Map<EStructuralFeature, Object> map = new HashMap<>(1);
  private IDestinationData destinationData;

  /**
   * Keeps the edited reference and looks up its destination data, which createControls later hands
   * to the combo factory; createControls and createBindings both depend on requestMessageTypeRef
   * being non-null.
   */
  public RequestMtSection(SectionPart masterPart, String title, String description, IRequestMessageTypeReference RequestMessageType, IManagedForm form) {
    super(masterPart, title, description);
    this.requestMessageTypeRef = RequestMessageType;
    this.destinationData = AbapProjectService.getInstance().getDestinationData(requestMessageTypeRef);
  }

  @Override
  protected void createControls(Composite parent, final FormToolkit toolkit) {
    final Composite generalComp = toolkit.createComposite(parent, SWT.NULL);
    GridDataFactory.fillDefaults().grab(true, true).applyTo(generalComp);
    GridLayoutFactory.fillDefaults().applyTo(generalComp);

    // Three columns: a label or hyperlink, then the text field or combo, then the browse button.
    generalForm = toolkit.createComposite(generalComp);
    GridDataFactory.fillDefaults().grab(true, false).applyTo(generalForm);
    GridLayoutFactory.fillDefaults().margins(0, 5).numColumns(3).applyTo(generalForm);

    // Climbs four containers to reach the contract implementation, and the actor below is read two
    // levels up; a different nesting makes these casts throw ClassCastException.
    contractimpl = (IContractImplementation) requestMessageTypeRef.eContainer().eContainer().eContainer().eContainer();
    // A null implementing actor falls to the service-provider layout; createBindings must make the
    // same decision, or it binds controls that were never built.
    if ((contractimpl.getImplementingActor() != null)
        && (contractimpl.getImplementingActor()
            .equals(((IContractActor) requestMessageTypeRef.eContainer().eContainer()).getProxyName()))) {
      Label implemenatationTypeLabel = toolkit.createLabel(generalForm, Messages.contractimpl_RequestMTypeSection_implementationTypeLabel_xfld);
      GridDataFactory.fillDefaults().applyTo(implemenatationTypeLabel);
      releaseCombo = ContImplConsumerTypeComboUtil.createComboViewer(generalForm, toolkit, ConsumerType.VALUES, destinationData);
      // Spanning two columns makes the label plus combo fill one row, so the link, text and button
      // that follow start a fresh row.
      GridDataFactory.fillDefaults().span(2, 0).applyTo(releaseCombo.getControl());
      addComboBoxListener();
      // This call also assigns hyperLinkViewer, which setDetails dereferences, so it has to come
      // before the setDetails calls below.
      textViewer = createTextViewerHyperLinkProperty(toolkit, generalForm, Messages.contractimpl_RequestMTypeSection_consumerName_xfld, " ", null); //$NON-NLS-1$
      browse = toolkit.createButton(generalForm, Messages.contractimpl_RequestMessageTypeSection_consumerBrowse_xbut, SWT.PUSH);

      browseListener = new ObjectTypeBrowseListener(textViewer);
      browse.addSelectionListener(browseListener);
      browseListener.setMsgName(requestMessageTypeRef.getReqmtRef().getDescription());
      GridDataFactory.fillDefaults().grab(false, false).applyTo(browse);
      // An empty type array is given here; the search scope is set afterwards through the content
      // provider and setDetails.
      consumerRefContentAssist = new RisObjectTypeContentAssistProcessor(textViewer, new String[] {});
      consumerRefContentAssist.setMaxResults(10);
      consumerContentProvider = new SearchContentProvider(consumerRefContentAssist, "FALSE", requestMessageTypeRef.getReqmtRef().getDescription()); //$NON-NLS-1$
      consumerRefContentAssist.setProject(getProject());
      consumerRefContentAssist.setContentProvider(consumerContentProvider);
      // Picks the initial search category from the model's current implementation type, checking
      // service consumer, consumer mapping, service group and event provider in that order; any
      // other value clears the type, title and tooltip. getImplementationType must be non-null
      // here.
      if (requestMessageTypeRef.getImplementationType().getName().equals(ConsumerType.SERVICE_CONSUMER.getName())) {
        setDetails(CONSUMER_TYPE, Messages.contractimpl_RequestMessageTypeSection_serviceConsumerBrowseSearchDialog_xhed, Messages.contractimpl_RequestMTypeSection_serviceConsumer_xtol);
      } else if (requestMessageTypeRef.getImplementationType().getName().equals(ConsumerType.CONSUMER_MAPPING.getName())) {
        setDetails(STCM_TYPE, Messages.contractimpl_RequestMessageTypeSection_stcmBrowseSearchDialog_xhed, Messages.contractimpl_RequestMTypeSection_consumerMapping_xtol);
      } else if (requestMessageTypeRef.getImplementationType().getName().equals(ConsumerType.SERVICE_GROUP.getName())) {
        setDetails(GROUP_TYPE, Messages.contractimpl_RequestMessageTypeSection_serviceGroupBrowseSearchDialog_xhed, Messages.contractimpl_RequestMTypeSection_serviceGroup_xtol);
      } else if (requestMessageTypeRef.getImplementationType().getName().equals(ConsumerType.EVENT_PROVIDER.getName())) {
        setDetails(EVENT_TYPE, Messages.contractimpl_RequestMessageTypeSection_eventProviderBrowseSearchDialog_xhed, Messages.contractimpl_RequestMTypeSection_eventProvider_xtol);
      } else {
        setDetails(null, null, null);
      }
    } else {
    // Provider layout: releaseCombo and consumerContentProvider stay null, so setDetails and the
    // combo listener must not be reached in this branch.
    textViewer = createTextViewerHyperLinkProperty(toolkit, generalForm, Messages.contractimpl_RequestMessageTypeSection_serviceProvider_xfld, " ", null);  //$NON-NLS-1$
    browseDialogTitle = Messages.contractimpl_RequestMessageTypeSection_serviceProviderBrowseSearchDialog_xhed;
    browse = toolkit.createButton(generalForm, Messages.contractimpl_RequestMessageTypeSection_consumerBrowse_xbut, SWT.PUSH);
    browseListener = new ObjectTypeBrowseListener(textViewer, PROVIDER_TYPE, browseDialogTitle);
    browse.addSelectionListener(browseListener);
    GridDataFactory.fillDefaults().grab(false, false).applyTo(browse);
      spRefContentAssist = new RisObjectTypeContentAssistProcessor(textViewer, new String[] {});
      spRefContentAssist.setMaxResults(10);
      spContentProvider = new SearchContentProvider(spRefContentAssist, PROVIDER_TYPE, "FALSE", requestMessageTypeRef.getReqmtRef().getDescription()); //$NON-NLS-1$
      spRefContentAssist.setProject(getProject());
      spRefContentAssist.setContentProvider(spContentProvider);
    }
    // When the referenced data type is a message type, its details editor is embedded in
    // generalComp below the three-column grid.
    if (requestMessageTypeRef.getDataType() instanceof IMessageType) {
      IMessageType messageType = (IMessageType) requestMessageTypeRef.getDataType();
      if (messageType != null) {
        MTDetailsPage mtDetailsPage = new MTDetailsPage(messageType);
        mtDetailsPage.createContentsForEmbeddedEditors(generalComp, toolkit);
      }
    }
  }

	/**
	 * Points the consumer search provider, browse dialog and link tooltip at one implementation
	 * type; null arguments clear all three. It needs consumerContentProvider, browseListener and
	 * hyperLinkViewer, so it only works in the consumer layout.
	 */
	private void setDetails(String type, String title, String tooltip) {
		consumerContentProvider.setTypeCategory(type);
		browseListener.setGlobalWorkbenchType(type);
		browseListener.setTitle(title);
		hyperLinkViewer.getLink().setToolTipText(tooltip);
	}

  /**
   * Reacts to a new combo choice by recording the matching object type for newly created
   * references and retargeting browse and search. For example, choosing consumer mapping stores
   * "SPRX/3M" and switches the search category to STCM_TYPE. For an unmatched ConsumerType the map
   * entry is left as it was. The model value itself is updated by the binding made in
   * createBindings, not here.
   */
  private void addComboBoxListener() {
    releaseCombo.addSelectionChangedListener(new ISelectionChangedListener() {

      @Override
      public void selectionChanged(SelectionChangedEvent event) {
        // A non-ConsumerType element or an empty selection gives a null or foreign first element,
        // and the instanceof check then ignores the event.
        IStructuredSelection selection = (IStructuredSelection) releaseCombo.getSelection();
        Object firstElement = selection.getFirstElement();
        if (firstElement instanceof ConsumerType) {
          ConsumerType type = (ConsumerType) firstElement;
          if (type.getName().equals(ConsumerType.SERVICE_CONSUMER.getName())) {
            map.put(IAdtCorePackage.Literals.ADT_OBJECT_REFERENCE__TYPE, SPRX_3C);
            setDetails(CONSUMER_TYPE, Messages.contractimpl_RequestMessageTypeSection_serviceConsumerBrowseSearchDialog_xhed,
                Messages.contractimpl_RequestMTypeSection_serviceConsumer_xtol);
          } else if (type.getName().equals(ConsumerType.CONSUMER_MAPPING.getName())) {
            map.put(IAdtCorePackage.Literals.ADT_OBJECT_REFERENCE__TYPE, SPRX_3M);
            setDetails(STCM_TYPE, Messages.contractimpl_RequestMessageTypeSection_stcmBrowseSearchDialog_xhed, Messages.contractimpl_RequestMTypeSection_consumerMapping_xtol);
          } else if (type.getName().equals(ConsumerType.SERVICE_GROUP.getName())) {
            map.put(IAdtCorePackage.Literals.ADT_OBJECT_REFERENCE__TYPE, SPRX_3G);
            setDetails(GROUP_TYPE, Messages.contractimpl_RequestMessageTypeSection_serviceGroupBrowseSearchDialog_xhed, Messages.contractimpl_RequestMTypeSection_serviceGroup_xtol);
          } else if (type.getName().equals(ConsumerType.EVENT_PROVIDER.getName())) {
            map.put(IAdtCorePackage.Literals.ADT_OBJECT_REFERENCE__TYPE, SPRX_3V);
            setDetails(EVENT_TYPE, Messages.contractimpl_RequestMessageTypeSection_eventProviderBrowseSearchDialog_xhed, Messages.contractimpl_RequestMTypeSection_eventProvider_xtol);
          } else {
            setDetails(null, null, null);
          }
        }
      }
    });
  }


  /**
   * Pushes the project and message name into the assist and browse objects, then binds the same
   * branch createControls built. Unlike createControls, the consumer branch tests event provider
   * before falling through, so service group and any other type bind with "SCGR/3G".
   */
  @Override
  protected void createBindings(EMFDataBindingContext dbc, EditingDomain editingDomain, IRequestMessageTypeReference eObject) {
    initialSettings(eObject);
    if ((contractimpl.getImplementingActor() != null)
        && (contractimpl.getImplementingActor()
            .equals(((IContractActor) requestMessageTypeRef.eContainer().eContainer()).getProxyName()))) {
      // The combo selection is bound to the implementation type through the editing domain, so
      // edits made in the combo reach the model as editing-domain commands.
      bindValue(dbc, ViewerProperties.singleSelection().observe(releaseCombo),
          EMFEditProperties.value(editingDomain,
              IContractimplPackage.Literals.REQUEST_MESSAGE_TYPE_REFERENCE__IMPLEMENTATION_TYPE)
              .observe(eObject));
      if (requestMessageTypeRef.getImplementationType().getName().equals(ConsumerType.SERVICE_CONSUMER.getName())) {
        bindRef(dbc, editingDomain, eObject, IContractimplPackage.Literals.REQUEST_MESSAGE_TYPE_REFERENCE__CONSUMER, SPRX_3C, textViewer, hyperLinkViewer);
      } else if (requestMessageTypeRef.getImplementationType().getName().equals(ConsumerType.CONSUMER_MAPPING.getName())) {
        bindRef(dbc, editingDomain, eObject, IContractimplPackage.Literals.REQUEST_MESSAGE_TYPE_REFERENCE__CONSUMER, SPRX_3M, textViewer, hyperLinkViewer);
      } else if (requestMessageTypeRef.getImplementationType().getName().equals(ConsumerType.EVENT_PROVIDER.getName())) {
        bindRef(dbc, editingDomain, eObject, IContractimplPackage.Literals.REQUEST_MESSAGE_TYPE_REFERENCE__CONSUMER, SPRX_3V, textViewer, hyperLinkViewer);
      } else {
        bindRef(dbc, editingDomain, eObject, IContractimplPackage.Literals.REQUEST_MESSAGE_TYPE_REFERENCE__CONSUMER, SPRX_3G, textViewer, hyperLinkViewer);
      }
    } else {
      bindRef(dbc, editingDomain, eObject, IContractimplPackage.Literals.REQUEST_MESSAGE_TYPE_REFERENCE__SERVICE_PROVIDER, SPRX_3P, textViewer, hyperLinkViewer);
    }
  }


  /**
   * Creates two bindings on one reference. The link viewer's input follows the referenced object
   * itself, and its observable is wrapped with the text widget. The text widget's contents follow
   * that object's name through a feature path. The parameters shadow the fields of the same name.
   */
  private void bindRef(EMFDataBindingContext dbc, EditingDomain editingDomain, IRequestMessageTypeReference eObject, EReference ref, String type, TextViewer textViewer,
      LinkViewer hyperLinkViewer) {
    IViewerObservableValue binding1l = ViewerProperties.<LinkViewer, IAdtObjectReference>input(IAdtObjectReference.class).observe((org.eclipse.jface.viewers.Viewer) hyperLinkViewer);
    IObservableValue binding1r = EMFProperties.value(ref).observe(eObject);
    dbc.bindValue(new SWTObservableValueDecorator(binding1l, textViewer.getTextWidget()), binding1r);
    IObservableValue implClassRefField = WidgetProperties.text(SWT.Modify).observe(textViewer.getTextWidget());
    // For example, with the consumer reference the path reads consumer.name, so typing in the
    // field edits the name of the referenced object.
    FeaturePath path = FeaturePath.fromList(ref, IAdtCorePackage.Literals.ADT_OBJECT_REFERENCE__NAME);
    // Runs before the observable is built, so the map passed to it already carries this branch's
    // type, for example "SPRX/3P" in the provider layout.
    map.put(IAdtCorePackage.Literals.ADT_OBJECT_REFERENCE__TYPE, type);
    FeaturePathObservable implClassRefModel = new FeaturePathObservable(editingDomain, path, eObject, map);
    bindValue(dbc, implClassRefField, implClassRefModel);
  }

  /**
   * Null checks are needed because only one layout's assist processor exists. The message name is
   * read again from the bound object in case it differs from the one used when the controls were
   * created.
   */
  private void initialSettings(IRequestMessageTypeReference eObject) {
    if (consumerRefContentAssist != null) {
      consumerRefContentAssist.setProject(getProject());
    }
    if (spRefContentAssist != null) {
      spRefContentAssist.setProject(getProject());
    }
    if (browseListener != null) {
      browseListener.setProject(getProject());
      browseListener.setMsgName(eObject.getReqmtRef().getDescription());
    }
  }

  /**
   * Creates the hyperlink label in the first column and an editable single-line text filling the
   * second, starting with the given text. It also replaces the hyperLinkViewer field on every
   * call, and that field is the link that bindRef and setDetails use.
   */
  protected TextViewer createTextViewerHyperLinkProperty(FormToolkit toolkit, Composite parent, String labelText, String input, IHyperlinkListener hyperlinkListener) {

    Hyperlink nameLink = toolkit.createHyperlink(parent, labelText, SWT.NULL);
    GridDataFactory.fillDefaults().applyTo(nameLink);
    hyperLinkViewer = new LinkViewer(nameLink);

    TextViewer nameText = new TextViewer(parent, SWT.SINGLE | SWT.BORDER);
    nameText.getTextWidget().setText(input);
    nameText.setEditable(true);
    GridDataFactory.fillDefaults().grab(true, false).applyTo(nameText.getTextWidget());
    return nameText;
  }

  public TextViewer getConsumerTextViewer() {
    return textViewer;
  }

  /**
   * Null in the service-provider layout, where no combo is created.
   */
  public ComboViewer getReleaseCombo() {
    return releaseCombo;
  }

  /**
   * Null in the service-provider layout; getSpContentProvider is null in the consumer layout.
   */
  public SearchContentProvider getConsumerContentProvider() {
    return consumerContentProvider;
  }

  public SearchContentProvider getSpContentProvider() {
    return spContentProvider;
  }

  public ObjectTypeBrowseListener getBrowseListener() {
    return browseListener;
  }

  /**
   * Returns the live map that bindRef and the combo listener write, not a copy.
   */
  public Map<EStructuralFeature, Object> getMap() {
    return map;
  }

  public LinkViewer getHyperLinkViewer() {
    return hyperLinkViewer;
  }
}
