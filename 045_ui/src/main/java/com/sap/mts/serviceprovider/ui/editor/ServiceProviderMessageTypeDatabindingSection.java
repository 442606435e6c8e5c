/*
 * Builds the detail section for one request or response message type reference. createControls
 * lays out an editable name and its ES name, then an expandable block with the referenced object's
 * hyperlinked name, ES name and namespace. When the reference's data type is an IMessageType, it
 * also embeds that message type's detail contents. Only the name field is bound to the model, in
 * createBindings, and a modify listener watches it; the other fields are filled once from the
 * reference. Both control factories are overridden so labels get a fixed width hint and read-only
 * values use plain SWT text controls.
 */
package com.sap.mts.serviceprovider.ui.editor;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.adt.tools.core.ui.navigation.AdtNavigationServiceFactory;
import com.sap.adt.util.ui.SWTUtil;
import com.sap.mts.masterdetails.framework.ui.BaseDatabindingSection;
import com.sap.mts.mm.serviceProvider.IMessageTypeReference;
import com.sap.mts.mm.serviceProvider.IServiceProviderPackage;
import com.sap.mts.proxy.messagetype.IMessageType;
import com.sap.mts.proxy.messagetype.ui.editor.pages.MTDetailsPage;
import com.sap.mts.serviceprovider.ui.Messages;

import org.eclipse.emf.databinding.EMFDataBindingContext;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.events.IHyperlinkListener;
import org.eclipse.ui.forms.widgets.ExpandableComposite;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Hyperlink;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.internal.forms.MessageManager;

public class ServiceProviderMessageTypeDatabindingSection
    extends BaseDatabindingSection<IMessageTypeReference>
{
  /**
   * Reference supplied by the constructor; createControls reads every displayed value and the link
   * target from it.
   */
  private IMessageTypeReference     msgType;
  /**
   * Package-visible, as is nameText; only the constructor assigns it here.
   */
  MessageManager                    messageManager;
  /**
   * Managed form whose toolkit replaces the toolkit passed to createControls.
   */
  private IManagedForm              mForm;
  Text                              nameText;
  private Text                      esNameText;
  private Text                      objNameText;
  private Text                      objEsNameText;
  private Text                      objEsNamespaceText;

  /**
   * The getters read the controls' current text and need createControls to have run first.
   */
  public String getNameText()
  {
    return nameText.getText();
  }

  public Text getNameTextControl()
  {
    return nameText;
  }

  /**
   * @return the esNameText
   */
  public String getEsNameText()
  {
    return esNameText.getText();
  }

  /**
   * @return the objNameText
   */
  public String getObjNameText()
  {
    return objNameText.getText();
  }

  /**
   * @return the objEsNameText
   */
  public String getObjEsNameText()
  {
    return objEsNameText.getText();
  }

  public ServiceProviderMessageTypeDatabindingSection(final SectionPart sectionPart, final String title,
      final String description, final IMessageTypeReference iRequestMessageTypeReference, final IManagedForm mForm,
      final MessageManager messageManager)
  {
    // Passes the section part, title and description on to the base section; the other arguments
    // are kept for createControls.
    super(sectionPart, title, description);
    msgType = iRequestMessageTypeReference;
    this.mForm = mForm;
    this.messageManager = messageManager;
  }

  /**
   * Creates a label with a text control for a simple property.
   *
   * @param toolkit
   *          Toolkit to be used for control creation.
   * @param parent
   *          The parent setting the given label controls.
   * @param labelText
   *          The label text.
   * @param inputFieldText
   *          Shown within the text control.If <code>null</code> the control will have an empty value.
   * @param readOnly
   *          If <code>true</code> a non-editable text control will be created. Otherwise an editable control is
   *          to be created.
   * @return Created text input control.
   */
  @Override
  protected Text createProperty(final FormToolkit toolkit, final Composite parent, final String labelText,
      final String inputFieldText, final boolean readOnly)
  {
    final String inputFieldTextFinal = (inputFieldText == null) ? "" : inputFieldText; //$NON-NLS-1$
    final Label nameLabel = toolkit.createLabel(parent, labelText, SWT.NONE);
    final GridData gd = new GridData();
    // The label asks for 200 pixels of width in its grid cell.
    gd.widthHint = 200;
    nameLabel.setLayoutData(gd);
    final Text nameText;
    if (readOnly)
    {
      // Read-only values use a plain SWT Text with READ_ONLY style, not a toolkit-created control,
      // and get the edit menu from SWTUtil.
      nameText = new Text(parent, SWT.READ_ONLY);
      SWTUtil.addTextEditMenu(nameText);
      nameText.setText(inputFieldTextFinal);
      nameText.setEditable(false);
    }
    else
    {
      nameText = toolkit.createText(parent, inputFieldTextFinal, SWT.NONE);
    }
    // Default fill data with no grab; the callers in createControls apply their own grab data
    // afterwards.
    GridDataFactory.fillDefaults().applyTo(nameText);
    return nameText;
  }

  /**
   * Like createProperty, this replaces a null inputFieldText with an empty string, because
   * Text.setText rejects null.
   */
  @Override
  protected Text createHyperLinkProperty(final FormToolkit toolkit, final Composite parent, final String labelText,
      final String inputFieldText, final boolean readOnly, final IHyperlinkListener listener)
  {
    final String inputFieldTextFinal = (inputFieldText == null) ? "" : inputFieldText; //$NON-NLS-1$
    final Hyperlink nameLink = toolkit.createHyperlink(parent, labelText, SWT.NONE);
    final GridData gd = new GridData();
    gd.widthHint = 200;
    nameLink.setLayoutData(gd);
    // The listener is attached to the hyperlink label, not to the text control, so clicking the
    // label triggers navigation.
    nameLink.addHyperlinkListener(listener);
    final Text nameText;
    if (readOnly)
    {
      nameText = new Text(parent, SWT.READ_ONLY);
      SWTUtil.addTextEditMenu(nameText);
      nameText.setText(inputFieldTextFinal);
      nameText.setEditable(false);
    }
    else
    {
      nameText = toolkit.createText(parent, inputFieldTextFinal, SWT.NONE);
    }
    GridDataFactory.fillDefaults().applyTo(nameText);
    return nameText;
  }

  @Override
  protected void createControls(final Composite parent, FormToolkit toolkit)
  {
    // General form
    parent.setLayout(new GridLayout(1, false));

    // The parameter is overwritten, so every control here comes from the managed form's toolkit.
    toolkit = mForm.getToolkit();
    final Composite generalForm = toolkit.createComposite(parent);
    GridDataFactory.fillDefaults().grab(true, false).applyTo(generalForm);
    // Two equal-width columns: the details composite goes left, the object reference section
    // right, and any embedded message type contents fill the following cells.
    generalForm.setLayout(new GridLayout(2, true));

    // details section
    final Composite detailsSecComposite = toolkit.createComposite(generalForm, SWT.NONE);
    GridDataFactory.fillDefaults().indent(0, 0).grab(true, false).applyTo(detailsSecComposite);
    detailsSecComposite.setLayout(new GridLayout(2, false));

    // Created editable (readOnly false), and the only field bound in createBindings.
    nameText =
        createProperty(toolkit, detailsSecComposite,
            Messages.serviceprovider_ServiceProviderMessageTypeDatabindingSection_name_xfld, msgType.getName(), false);
    GridDataFactory.fillDefaults().grab(true, false).applyTo(nameText);

    esNameText =
        createPropertyWithTooltip(
            toolkit,
            detailsSecComposite,
            Messages.serviceprovider_ServiceProviderMessageTypeDatabindingSection_esname_xfld,
            msgType.getEsName(),
            true,
            Messages.serviceprovider_ServiceProviderDatabindingSection_enterpriseService_xtol);
    GridDataFactory.fillDefaults().grab(true, false).applyTo(esNameText);

    final Section objRefSection =
        toolkit.createSection(generalForm, Section.DESCRIPTION | ExpandableComposite.TWISTIE
            | ExpandableComposite.TITLE_BAR);

    objRefSection.setText(Messages.serviceprovider_ServiceProviderMessageTypeDatabindingSection_objectReferenceDetails_xhed);
    objRefSection.setDescription(Messages.serviceprovider_ServiceProviderMessageTypeDatabindingSection_objrefSectionDescr_xmsg);
    // Starts expanded so the reference details show without a click.
    objRefSection.setExpanded(true);

    GridDataFactory.fillDefaults().applyTo(objRefSection);
    // Fills its cell and grabs spare width but not height.
    objRefSection.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));

    final Composite objRefComposite = toolkit.createComposite(objRefSection, SWT.NONE);
    GridDataFactory.fillDefaults().indent(0, 0).grab(true, false).applyTo(objRefComposite);

    objRefComposite.setLayout(new GridLayout(2, false));

    // The composite must be set as the section's client for the section to show and collapse it.
    objRefSection.setClient(objRefComposite);

    final HyperlinkAdapter objListener = new HyperlinkAdapter()
    {
      @Override
      public void linkActivated(final HyperlinkEvent e)
      {
        // Resolved at click time from the current reference.
        final IAdtObjectReference mtRef = msgType.getMtRef().getMsgTypeRef();
        AdtNavigationServiceFactory.createNavigationService().navigate(mtRef);
      }
    };

    // The hyperlink shows the referenced object's name; the ES name and namespace below come from
    // the same getMtRef() object.
    objNameText =
        createHyperLinkProperty(toolkit, objRefComposite,
            Messages.serviceprovider_ServiceProviderMessageTypeDatabindingSection_referenceName_xlnk, msgType
                .getMtRef().getMsgTypeRef().getName(), true, objListener);
    GridDataFactory.fillDefaults().grab(true, false).applyTo(objNameText);

    objEsNameText =
        createPropertyWithTooltip(
            toolkit,
            objRefComposite,
            Messages.serviceprovider_ServiceProviderMessageTypeDatabindingSection_referenceESName_xfld,
            msgType.getMtRef().getEsName(),
            true,
            Messages.serviceprovider_ServiceProviderDatabindingSection_enterpriseService_xtol);
    GridDataFactory.fillDefaults().grab(true, false).applyTo(objEsNameText);

    objEsNamespaceText =
        createPropertyWithTooltip(
            toolkit,
            objRefComposite,
            Messages.serviceprovider_ServiceProviderMessageTypeDatabindingSection_referenceESNamespace_xfld,
            msgType.getMtRef().getEsNameSpace(),
            true,
            Messages.serviceprovider_ServiceProviderDatabindingSection_enterpriseService_xtol);
    GridDataFactory.fillDefaults().grab(true, false).applyTo(objEsNamespaceText);

    // Added after createProperty has set the initial text, so filling the field does not fire
    // MessageTypeNameModifyListener.
    nameText.addModifyListener(new MessageTypeNameModifyListener(this));

    // Only a data type that is an IMessageType gets its details embedded; MTDetailsPage adds its
    // contents straight into generalForm with this toolkit.
    if (msgType.getDataType() instanceof IMessageType)
    {
      final IMessageType messageType = (IMessageType) msgType.getDataType();
      if (messageType != null)
      {
        final MTDetailsPage mtDetailsPage = new MTDetailsPage(messageType);
        mtDetailsPage.createContentsForEmbeddedEditors(generalForm, toolkit);
      }
    }
  }

  @Override
  protected void createBindings(final EMFDataBindingContext dbc, final EditingDomain editingDomain,
      final IMessageTypeReference eObject)
  {
    // Binds nameText to the reference's name feature through the editing domain; the other fields
    // are not bound here.
    createPropertyBindings(dbc, editingDomain, eObject, nameText,
        IServiceProviderPackage.Literals.MESSAGE_TYPE_REFERENCE__NAME);
  }
}
