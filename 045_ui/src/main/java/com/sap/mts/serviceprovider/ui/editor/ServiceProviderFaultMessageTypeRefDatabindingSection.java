/*
 * Builds a form for one fault message type reference. It shows a hyperlinked name that opens the
 * referenced object through the ADT navigation service, plus the reference's enterprise service
 * name and namespace. The reference is given to the constructor and read in createControls, which
 * fills the three text fields once. The getters return the fields' current text, so they need
 * createControls to have run first.
 */
package com.sap.mts.serviceprovider.ui.editor;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.adt.tools.core.ui.navigation.AdtNavigationServiceFactory;
import com.sap.adt.util.ui.databinding.DatabindingSectionComposite;
import com.sap.mts.masterdetails.framework.ui.BaseDatabindingSection;
import com.sap.mts.mm.serviceProvider.IFaultMessageTypeReference;
import com.sap.mts.serviceprovider.ui.Messages;

import org.eclipse.emf.databinding.EMFDataBindingContext;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class ServiceProviderFaultMessageTypeRefDatabindingSection
    extends BaseDatabindingSection<IFaultMessageTypeReference>
{
  /**
   * Reference supplied by the constructor; every value shown, and the link target, is read from
   * its getFaultmtRef() object.
   */
  private IFaultMessageTypeReference faultMessageType;
  private Text                       nameText;
  private Text                       esNameText;
  private Text                       esNamespaceText;

  /**
   * Reads the control's current text, so it works only after createControls has assigned nameText.
   */
  public String getNameText()
  {
    return nameText.getText();
  }

  public Text getNameTextControl()
  {
    return nameText;
  }

  public String getEsNameText()
  {
    return esNameText.getText();
  }

  public String getEsNamespaceText()
  {
    return esNamespaceText.getText();
  }

  public ServiceProviderFaultMessageTypeRefDatabindingSection(
      final DatabindingSectionComposite.DatabindingSectionPart databindingSectionPart, final String title,
      final String description, final IFaultMessageTypeReference faultMsgType, final IManagedForm mform)
  {
    super(databindingSectionPart, title, description);
    faultMessageType = faultMsgType;
  }

  @Override
  protected void createControls(final Composite parent, final FormToolkit toolkit)
  {
    final Composite generalComp = toolkit.createComposite(parent, SWT.NONE);
    GridDataFactory.fillDefaults().grab(true, true).applyTo(generalComp);
    GridLayoutFactory.fillDefaults().applyTo(generalComp);

    // The empty label takes the first row of the one-column layout, so the form below starts one
    // row lower.
    toolkit.createLabel(generalComp, "");

    // Create main section and add clients for each field
    final Composite generalForm = toolkit.createComposite(generalComp);
    GridDataFactory.fillDefaults().grab(true, true).applyTo(generalForm);
    // Two columns place each label or hyperlink to the left of its value.
    GridLayoutFactory.fillDefaults().numColumns(2).applyTo(generalForm);

    final HyperlinkAdapter objListener = new HyperlinkAdapter()
    {
      @Override
      public void linkActivated(final HyperlinkEvent e)
      {
        // The target is looked up when the link is clicked, not when the link is created.
        final IAdtObjectReference servConRef = faultMessageType.getFaultmtRef().getMsgTypeRef();
        AdtNavigationServiceFactory.createNavigationService().navigate(servConRef);
      }
    };

    // The name is shown read-only (the true argument) next to a hyperlink label wired to
    // objListener.
    nameText =
        createHyperLinkProperty(toolkit, generalForm,
            Messages.serviceprovider_ServiceProviderFaultMessageTypeRefDatabindingSection_name_xlnk, faultMessageType
                .getFaultmtRef().getMsgTypeRef().getName(), true, objListener);

    esNameText =
        createPropertyWithTooltip(
            toolkit,
            generalForm,
            Messages.serviceprovider_ServiceProviderFaultMessageTypeRefDatabindingSection_esname_xfld,
            faultMessageType.getFaultmtRef().getEsName(),
            true,
            Messages.serviceprovider_ServiceProviderDatabindingSection_enterpriseService_xtol);

    esNamespaceText =
        createPropertyWithTooltip(
            toolkit,
            generalForm,
            Messages.serviceprovider_ServiceProviderFaultMessageTypeRefDatabindingSection_esnamespace_xfld,
            faultMessageType.getFaultmtRef().getEsNameSpace(),
            true,
            Messages.serviceprovider_ServiceProviderDatabindingSection_enterpriseService_xtol);
  }

  @Override
  protected void createBindings(final EMFDataBindingContext dbc, final EditingDomain editingDomain,
      final IFaultMessageTypeReference eObject)
  {

  }
}
