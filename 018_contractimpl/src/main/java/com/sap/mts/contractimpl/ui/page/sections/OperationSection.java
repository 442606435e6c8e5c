/*
 * Shows one contract operation on a form section. The section has a name field, read-only
 * hyperlink fields for the request and response message types that navigate to the referenced
 * object when clicked, and a table of fault message types. createControls builds the widgets and
 * feeds the table and both links from the operation given to the constructor. createBindings later
 * copies text values from the object it receives, so it must run after createControls. No live
 * bindings are made, so the texts change only when createBindings runs again.
 */
package com.sap.mts.contractimpl.ui.page.sections;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.adt.tools.core.ui.navigation.AdtNavigationServiceFactory;
import com.sap.mts.contractimpl.ui.Messages;
import com.sap.mts.contractimpl.ui.util.ContractImplUIUtil;
import com.sap.mts.masterdetails.framework.ui.BaseDatabindingSection;
import com.sap.mts.mm.contractimpl.IContractOperation;

import org.eclipse.emf.databinding.EMFDataBindingContext;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Contract Implementation Page Section for Operation
 *
 */
@SuppressWarnings("restriction")
public class OperationSection extends BaseDatabindingSection<IContractOperation> {

    protected Text operationNameText;

    
    /**
     * Set by initialize from createBindings. It is the only source for the three text fields and
     * is null until then.
     */
    private IContractOperation contractOperation;
    private TableViewer faultTableView;
    /**
     * Stored by the constructor. The hyperlink listeners read it at click time, and it is the
     * fault table's input, so it may differ from the object later passed to createBindings.
     */
    private IContractOperation operation;

    private Text reqMessTypeTextV;

    private Text respMessTypeTextV;

    public Text getOperationNameText() {
        return operationNameText;
    }

    public OperationSection(final SectionPart sectionPart, final String title, final String description,
        IContractOperation operation) {

        super(sectionPart, title, description);

        this.operation = operation;

    }

    @Override
    protected void createControls(final Composite root, final FormToolkit toolkit) {

        // Two columns place each label beside its value, as the fault label and table below show.
        Composite parent = toolkit.createComposite(root, SWT.NONE);
        GridDataFactory.fillDefaults().grab(true, true).applyTo(parent);
        GridLayoutFactory.fillDefaults().margins(0, 10).numColumns(2).applyTo(parent);

        //Controls with respect to Contract Operation
        operationNameText = createProperty(toolkit, parent,
            Messages.contractimpl_OperationSection_name_xfld, "", true);

        
                                
                                // Hyper Link Listener navigates to the request message type of the operation
                                HyperlinkAdapter listener = new HyperlinkAdapter() {
                        // The whole reference chain is checked when the link is clicked, not when
                        // it is created. Navigation happens only if the reference also carries a
                        // name, which matches the rule setRequestMsgTypeText uses to show text at
                        // all.
                        @Override
                        public void linkActivated(HyperlinkEvent e) {
                                // Like the response link, a click with no request message type
                                // or reference does nothing.
                                if (operation == null || operation.getRequestMessageType() == null
                                                || operation.getRequestMessageType().getReqmtRef() == null) {
                                        return;
                                }
                                IAdtObjectReference reqmtRef = operation.getRequestMessageType().getReqmtRef();                         
                                if(reqmtRef.getName()!=null){
                                        AdtNavigationServiceFactory.createNavigationService().navigate(reqmtRef);
                                        }
                        }
                }               
                                ;
                                
        reqMessTypeTextV = ContractImplUIUtil.createTextViewerHyperLinkProperty(toolkit,parent,
        		Messages.contractimpl_OperationSection_requestMsgType_xfld, "", listener);
        reqMessTypeTextV.setEnabled(true);
        // The field stays enabled so its hyperlink still reacts, but it is not editable, so the
        // user cannot type a message type.
        reqMessTypeTextV.setEditable(false);

        HyperlinkAdapter listener1 = new HyperlinkAdapter() {
               
                @Override

                public void linkActivated(HyperlinkEvent e) {                      

                 // Mirrors the request link through getResponseMessageType and getResmtRef. A
                 // missing link or a reference without a name makes the click a no-op.
                 if (operation != null && operation.getResponseMessageType()!= null && operation.getResponseMessageType().getResmtRef() != null)
                    {
                        IAdtObjectReference resmtRef = operation.getResponseMessageType().getResmtRef();                         
                         if(resmtRef.getName()!=null) {
                                AdtNavigationServiceFactory.createNavigationService().navigate(resmtRef);
                                 }
                    }
                }
         };
        
		respMessTypeTextV = ContractImplUIUtil.createTextViewerHyperLinkProperty(toolkit, parent,
				Messages.contractimpl_OperationSection_responseMsgType_xfld, "", listener1);
		respMessTypeTextV.setEnabled(true);
		respMessTypeTextV.setEditable(false);
        
	   Label faultLabel = toolkit.createLabel(parent, Messages.contractimpl_OperationSection_fault_xfld,SWT.NONE);
	   GridDataFactory.fillDefaults().applyTo(faultLabel);
       // MULTI allows several fault rows to be selected at once, and V_SCROLL lets a long fault
       // list scroll inside the section.
       Table faultTable = toolkit.createTable(parent, SWT.MULTI|SWT.V_SCROLL);
	   GridDataFactory.fillDefaults().applyTo(faultTable);

	   this.faultTableView = new TableViewer(faultTable);       
	   this.faultTableView.setContentProvider(new OperationTableContentProvider());
	   this.faultTableView.setLabelProvider(new OperationTableLabelProvider());
	   // The rows come from OperationTableContentProvider, which receives the constructor's
	   // operation as input and not the one later given to createBindings.
	   this.faultTableView.setInput(operation)	;        
       
    }
	    

    /**
     * Despite its name, this only copies values into the widgets. The dbc and editingDomain
     * arguments are not used, so edits in the name field are not written back to the model.
     */
    @Override
    protected void createBindings(EMFDataBindingContext dbc, EditingDomain editingDomain,
        IContractOperation eObject) {

        // Must come first, because the three setters below read contractOperation.
        this.initialize(eObject);

        // Fills the name field with the operation's proxy name.
        this.setOrderText();

        this.setRequestMsgTypeText();

        this.setResponseMsgTypeText();
        

		
    }


    private void initialize(IContractOperation eObject) {

        this.contractOperation = eObject;
    }

	
    private void setOrderText() {

        this.operationNameText.setText(this.contractOperation.getProxyName());

    }

    
    private void setRequestMsgTypeText() {
                // All three steps must be non-null to show a name. If, for example, a request
                // message type exists but has no reference, the field is set to the empty string,
                // which also clears text left from a previously shown operation.
                if ( this.contractOperation.getRequestMessageType() != null && contractOperation.getRequestMessageType().getReqmtRef() != null 
                                && contractOperation.getRequestMessageType().getReqmtRef().getName() != null) {
                        reqMessTypeTextV.setText(this.contractOperation.getRequestMessageType().getReqmtRef().getName());
                } else {
                        this.reqMessTypeTextV.setText("");
                }

        }
    
    private void setResponseMsgTypeText() {
        // Same rule as the request field, following getResponseMessageType, getResmtRef and
        // getName.
        if (this.contractOperation.getResponseMessageType() != null
                        && this.contractOperation.getResponseMessageType().getResmtRef() != null 
                        && this.contractOperation.getResponseMessageType().getResmtRef().getName() != null) {
                        respMessTypeTextV.setText(this.contractOperation.getResponseMessageType().getResmtRef().getName());
        } else {
                this.respMessTypeTextV.setText("");
        }

     }

}
