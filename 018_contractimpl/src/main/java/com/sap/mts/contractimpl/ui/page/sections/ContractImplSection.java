package com.sap.mts.contractimpl.ui.page.sections;

import com.sap.adt.tools.core.ui.navigation.AdtNavigationServiceFactory;
import com.sap.mts.basemodel.BasemodelPackage;
import com.sap.mts.contractimpl.ui.Messages;
import com.sap.mts.contractimpl.ui.util.ContractImplUIUtil;
import com.sap.mts.masterdetails.framework.ui.BaseDatabindingSection;
import com.sap.mts.mm.contractimpl.IContractImplementation;
import com.sap.mts.mm.contractimpl.IContractimplPackage;

import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.emf.databinding.EMFDataBindingContext;
import org.eclipse.emf.databinding.EMFUpdateValueStrategy;
import org.eclipse.emf.databinding.edit.EMFEditProperties;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.databinding.swt.typed.WidgetProperties;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.events.IHyperlinkListener;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Contract Implementation section implementation class for overview page section
 * 
 *
 */
public class ContractImplSection extends BaseDatabindingSection<IContractImplementation> {
    // Widgets for the Contract Implementation Section.
    protected Text esNameText;
    protected Text esNamespaceText;    
	protected Text actorText;

    public String getEsNameText() {
        return this.esNameText.getText();
    }

    public String getEsNamespaceText() {
        return this.esNamespaceText.getText();
    }
   
    public String getActorText() {
        return this.actorText.getText();
    }

    
 

    
    // Hyperlink listener for the contract field.
    private IHyperlinkListener hyperlinkListener;
    // store the contract implementation instance.
    private IContractImplementation contractImpl;    
    // To support contract hyperlink.
    private Text contractTextViewer;

    /**
     * The listener is built in the constructor because createControls passes it to the contract
     * text field.
     */
    public ContractImplSection(final SectionPart sectionPart, final String title, final String description,
        IContractImplementation contractImpl) {

        super(sectionPart, title, description);

        this.contractImpl = contractImpl;
        hyperLinkListener();
    }

    private Text prefixText; 
    /**
     * Creates the controls in contract implementation overview page section
     * @param root for Page section
     * @param toolkit form toolkit
     */
    protected void createControls(final Composite root, final FormToolkit toolkit) {

        Composite parent = toolkit.createComposite(root, SWT.NONE);
        GridDataFactory.fillDefaults().grab(true, true).applyTo(parent);
        GridLayoutFactory.fillDefaults().margins(0, 10).numColumns(2).applyTo(parent);

        //input fields
        this.esNameText = createPropertyWithTooltip(toolkit, parent,
            Messages.contractimpl_ContractImplSection_ESName_xfld, "", true,
            Messages.contractimpl_ContractImplSection_EnterpriseSerive_xtol);
        
        this.esNamespaceText = createPropertyWithTooltip(toolkit, parent,
            Messages.contractimpl_ContractImplSection_ESNamespace_xfld, "", true,
            Messages.contractimpl_ContractImplSection_EnterpriseSerive_xtol);
        
       // The prefix field is created without a tooltip, unlike the two ES fields above it.
       prefixText = createProperty(toolkit, parent, Messages.contractimpl_ContractImplSection_prefix_xfld, "", true);
        
        
        //The contract information is a textViewer only content
       
        this.contractTextViewer = ContractImplUIUtil.createTextViewerHyperLinkProperty(toolkit, parent,
            Messages.contractimpl_ContractImplSection_contract_xfld, "", hyperlinkListener);
        // Enabled but not editable, so the hyperlink still reacts while the text looks read-only.
        this.contractTextViewer.setEnabled(true);
        // in order to mark as display looking
        this.contractTextViewer.setEditable(false);

        this.actorText = createProperty(toolkit, parent,
        		Messages.contractimpl_ContractImplSection_actor_xfld, "", true);
        
       
    }

    /**
     * Sets the Contract Details
     */
    private void setContract() {
        if (this.contractImpl.getContract() != null && this.contractImpl.getContract().getAbapName() != null) {
            this.contractTextViewer.setText(this.contractImpl.getContract().getAbapName());
        } else {
            this.contractTextViewer.setText("");
        }
    }
    
    /**
     * Create Binding between the UI and the input elements 
     * @param dbc EMFDataBindingContext context to create bindings between controls and input elements
     * @param editingDomain EditingDomain used while configuring EMF cell editors.
     * @param eObject IContractImplementation Input element
     */
    @Override
    protected void createBindings(EMFDataBindingContext dbc, EditingDomain editingDomain,
        IContractImplementation eObject) {

        // The field is updated first because setContract and setActor read it instead of the
        // argument.
        this.initialize(eObject);

        // performs data binding for each section individually
        bindESName(dbc,editingDomain,eObject);
        bindESNameSpace(dbc,editingDomain,eObject);
        bindPrefix(dbc, editingDomain, eObject);
        setContract();
		setActor();
    }
    /**
     * Binds the prefix text field to the prefix of the contract implementation.
     */
    private void bindPrefix(EMFDataBindingContext dbc , EditingDomain editingDomain, IContractImplementation eObject){
    	
        // The validator runs on the raw widget text before conversion, so text it rejects never
        // reaches the model.
        UpdateValueStrategy  targetToModel = new EMFUpdateValueStrategy();
        targetToModel.setAfterGetValidator(new ContractImplValidator( IContractimplPackage.Literals.CONTRACT_IMPLEMENTATION__PREFIX));
        
		// Binding SWT.Modify pushes every keystroke through the validator and into the editing
		// domain.
		bindValue(dbc, WidgetProperties.text(SWT.Modify).observe(prefixText), EMFEditProperties.value(
				editingDomain, IContractimplPackage.Literals.CONTRACT_IMPLEMENTATION__PREFIX).observe(eObject),targetToModel,null);
    	
    }
    
    /**
     * Binds the ES namespace text field to the key namespace of the contract implementation.
     */
    private void bindESNameSpace(EMFDataBindingContext dbc , EditingDomain editingDomain, IContractImplementation eObject){
    	
        UpdateValueStrategy  targetToModel = new EMFUpdateValueStrategy();
        targetToModel.setAfterGetValidator(new ContractImplValidator( BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAMESPACE));
        
		bindValue(dbc, WidgetProperties.text(SWT.Modify).observe(esNamespaceText), EMFEditProperties.value(
				editingDomain, BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAMESPACE).observe(eObject),targetToModel,null);
    	
    }
    
    /**
     * Binds the ES name text field to the key name of the contract implementation.
     */
    private void bindESName(EMFDataBindingContext dbc , EditingDomain editingDomain, IContractImplementation eObject){
    	
        UpdateValueStrategy  targetToModel = new EMFUpdateValueStrategy();
        targetToModel.setAfterGetValidator(new ContractImplValidator( BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAME));
        
		bindValue(dbc, WidgetProperties.text(SWT.Modify).observe(esNameText), EMFEditProperties.value(editingDomain,
				BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAME).observe(eObject),targetToModel,null);
    	
    }    
    
    /**
     * Sets the actor text field from the implementing actor, if there is one.
     */
    private void setActor(){
    	// If there is no implementing actor, the text is left as it was, not cleared.
    	if (this.contractImpl.getImplementingActor() != null) {
    		this.actorText.setText(this.contractImpl.getImplementingActor());

     		}
    }

    
    /**
     * Initialize the contract implementation object.
     * @param eObject IContractImplementation object.
     */
    private void initialize(IContractImplementation eObject) {

        this.contractImpl = eObject;
    }

    /**
     * If Hyperlink is clicked then navigates to contract
     */
    private void hyperLinkListener() {

        this.hyperlinkListener = new HyperlinkAdapter() {
            @Override
            public void linkActivated(HyperlinkEvent e) {
                // Reads the current field at click time, so after a rebinding it navigates to the
                // newest contract.
                AdtNavigationServiceFactory.createNavigationService().navigate(
                    contractImpl.getContract().getObjRef());
            }
        };
    }

}
