/*
 * Wizard page where the user picks a consumer mapping proxy of type MappingFacade and then one of
 * its operations. The Browse dialog or a focus on the operation combo triggers a proxy search. The
 * hit's description is split into operations, source operations and an RFC consumer name.
 * setCMOperations fills the combo with "source;operation" keys and runs a second search for the
 * RFC consumer. Choosing a combo entry sets operationName and may complete the page. The fields
 * ref, rfcConsumerRef, operationName and map are shared between the listeners and read by the
 * wizard through the getters.
 */
package com.sap.mts.contractimpl.ui.util;

import com.sap.adt.communication.message.IResponse;
import com.sap.adt.logging.AdtLogging;
import com.sap.adt.ris.search.ui.contentassist.RisObjectTypeContentAssistProcessor;
import com.sap.adt.tools.core.AdtObjectReference;
import com.sap.adt.tools.core.model.adtcore.IAdtCoreFactory;
import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.adt.tools.core.model.adtcore.impl.AdtObjectReferenceListImpl;
import com.sap.adt.tools.core.project.IAbapProject;
import com.sap.adt.util.MessageUtil;
import com.sap.adt.util.ui.SWTUtil;
import com.sap.adt.util.ui.databinding.FocusLostUpdateListener;
import com.sap.adt.util.ui.help.AdtHelp;
import com.sap.mts.contractimpl.ui.Messages;
import com.sap.mts.contractimpl.ui.help.ContractImplementationHelpContexts;
import com.sap.mts.core.util.ResourceSearch;
import com.sap.mts.mm.contractimpl.IContractOperation;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.text.TextViewer;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;

public class BrowseConsumerMappingPage extends WizardPage {

	private IProject project;
	private Composite container;
	Label consumerTypeLabel;
	protected TextViewer proxyTextViewer;
	private RisObjectTypeContentAssistProcessor conMapProposalProvider;
	private SearchContentProviderRFC contentProvider;
	protected CCombo combo;
	/**
	 * Proxy type passed to content assist, the search dialog and the prx_type query parameter of
	 * the focus search.
	 */
	private final String STCM_TYPE = "MappingFacade";
	private Button browseButton = null;
	/**
	 * Base path for every proxy search; name, prx_type and load_data are appended as query
	 * parameters.
	 */
	private String SEARCH_URI = "/sap/bc/esproxy/proxysearch"; // $NON-NLS-1$
	private AdtObjectReferenceDestinationItem selectedObjectRef;
	private String uri;
	/**
	 * Consumer mapping reference rebuilt by the Browse handler and by setOperation; returned by
	 * getConMapRef.
	 */
	private IAdtObjectReference ref;
	/**
	 * Replaced only when setCMOperations finds an RFC consumer hit; otherwise it keeps its earlier
	 * value.
	 */
	private IAdtObjectReference rfcConsumerRef;
	/**
	 * Scratch result of getProxyRef, reset to null at the start of each call.
	 */
	private IAdtObjectReference conMapDesc;
	private String operationName;
	private FocusLostUpdateListener textFocusListener;
	/**
	 * Combo entries are keys of the form "source;operation" mapped to the operation name; entries
	 * from earlier loads are cleared on each load.
	 */
	protected HashMap<String, String> map = new HashMap<String, String>();
	/**
	 * Contract operation and contract name are handed to the content provider and the search
	 * dialog as extra search inputs.
	 */
	private  String contractOperationName;
	private String contractName;

	public BrowseConsumerMappingPage(IProject project, String description, String title, String contractOperationName, String contractName) {
		super(title);
		setTitle(title);
		this.project = project;
		setDescription(description);
	    this.contractOperationName = contractOperationName;
	    this.contractName =  contractName;
	}

	public BrowseConsumerMappingPage(String title) {
		super(title);
	}

	@Override
	public void createControl(Composite parent) {

		container = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();

		container.setLayout(layout);

		// The column count can be set after setLayout because GridLayout reads it only when laying
		// out. Row one holds a label, text and button; row two holds a label and the combo, which
		// spans two columns.
		layout.numColumns = 3;

		Label label = new Label(container, SWT.NONE);
		label.setText(Messages.contractimpl_BrowseConsumerMappingPage_ConsumerMapping_xfld);
		GridDataFactory.fillDefaults().applyTo(label);

		proxyTextViewer = new TextViewer(container, 0x804);
		SWTUtil.addTextEditMenu(proxyTextViewer.getControl());
		GridDataFactory.fillDefaults().align(4, 0x1000000).span(1, 1)
				.grab(true, false).applyTo(proxyTextViewer.getTextWidget());

		proxyTextViewer.getTextWidget().setFont(parent.getFont());

		conMapProposalProvider = new RisObjectTypeContentAssistProcessor(
				proxyTextViewer, new String[0]);
		// Content assist on the text field lists at most 10 matches, drawn from
		// SearchContentProviderRFC for the current project.
		conMapProposalProvider.setMaxResults(10);
		contentProvider = new SearchContentProviderRFC(
				conMapProposalProvider, STCM_TYPE, "TRUE", this.contractOperationName, this.contractName); //$NON-NLS-1$
		conMapProposalProvider.setProject(project);
		conMapProposalProvider.setContentProvider(contentProvider);

		browseButton = new Button(container, SWT.NONE);
		browseButton
				.setText(Messages.contractimpl_BrowseConsumerMappingPage_consumerMappingSelect_xbut);
		GridDataFactory.fillDefaults().span(1, 1).applyTo(browseButton);

		Label operationlabel = new Label(container, SWT.NONE);
		operationlabel
				.setText(Messages.contractimpl_BrowseConsumerMappingPage_targetRfcOperationLable_xfld);
		// Read-only, so its entries come only from setCMOperations.
		combo = new CCombo(container, SWT.BORDER | SWT.READ_ONLY);
		combo.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		combo.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_BLACK));
		combo.setEnabled(true);
		combo.setEditable(false);
		GridDataFactory.fillDefaults().grab(true, false).span(2, 1)
				.applyTo(combo);

		addBrowseSelectionListner();

		setControl(container);

		createTextBinding();
		// The page starts incomplete; the override below also keeps it so while either field is
		// empty.
		setPageComplete(false);
		AdtHelp.setHelp(container,
				ContractImplementationHelpContexts.Contract_Implementation_map);
	}

	private void addBrowseSelectionListner() {

		browseButton.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(final SelectionEvent e) {
				final ConsumerMappingSearchDialog dialog = new ConsumerMappingSearchDialog(project,
					         Display.getCurrent().getActiveShell() ,
						SEARCH_URI,
						Messages.contractimpl_BrowseConsumerMappingPage_stcmBrowseSearchWindowTitle_xhed,
						STCM_TYPE,
						contractOperationName, contractName);
				// The dialog is pre-filled with whatever is already typed in the text field.
				dialog.setInitialPattern(proxyTextViewer.getTextWidget()
						.getText(), 65536);
				dialog.open();
				// Only an AdtObjectReference result is handled. It is then cast to
				// AdtObjectReferenceDestinationItem, so the dialog must return that subtype.
				if (dialog.getFirstResult() != null
						&& dialog.getFirstResult() instanceof AdtObjectReference) {
					selectedObjectRef = (AdtObjectReferenceDestinationItem) dialog
							.getFirstResult();
					// For a selected name ZMAP this gives
					// "/sap/bc/esproxy/proxysearch?name=ZMAP&prx_type=MappingFacade&load_data=TRUE".
					uri = SEARCH_URI + "?name=" + selectedObjectRef.getName() //$NON-NLS-1$
							+ "&prx_type=MappingFacade&load_data=TRUE"; //$NON-NLS-1$
					try {
						IAbapProject abapProject = project .getAdapter(IAbapProject.class);
						// The search runs on the project's ABAP destination. Only the first hit is
						// used, for the description that encodes the operations.
						List<com.sap.adt.tools.core.IAdtObjectReference> objReferences = ResourceSearch
									.executeSearch(abapProject.getDestinationId(), new URI(
											uri));
						ref = IAdtCoreFactory.eINSTANCE.createAdtObjectReference();
						selectedObjectRef.getParent();
						ref.setName(selectedObjectRef.getName());
						ref.setDescription(objReferences.get(0).getDescription());
				    	ref.setType(selectedObjectRef.getType()); 
					    ref.setUri(selectedObjectRef.getUri().toString()); 
					    // Setting the text fires the modify listener below, which clears the
					    // combo. That is why the combo is refilled only after this line; swapping
					    // the two would leave it empty.
					    proxyTextViewer.getTextWidget().setText(selectedObjectRef.getName());
						getCMOperationDescription(objReferences);
					} catch (URISyntaxException e1) {
						e1.printStackTrace();
					}
				}
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {

			}
		});
		proxyTextViewer.getTextWidget().addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				// Any edit to the text clears the page message and the combo, so operations from
				// an earlier mapping cannot remain selectable.
				setMessage(null, WizardPage.NONE);
				combo.removeAll();
			}
		});
		
		// Example: with map {"SRC1;OPA" → "OPA"}, choosing "SRC1;OPA" gives targetMethod "OPA",
		// which splits on ";" to ["OPA"], so operationName is "OPA". Empty text or an unknown key
		// gives "".
		combo.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				String sourceMethod = combo.getText();
				// Determine target operation name from the map
				String targetMethod = null;
				if(!"".equals(sourceMethod) && (map != null))
				{
					targetMethod = map.get(sourceMethod);
				}
				// Fetch the operation name and set in the class method
				String[] operNameArray = ((targetMethod != null ) ? targetMethod.split(";"): null );
				operationName = ((operNameArray != null ) && (operNameArray.length > 0) ? operNameArray[0] : "");
				// Goes through the override below, so the page stays incomplete if the text or the
				// combo is empty.
				setPageComplete(true);
			}
		});
		
		combo.addFocusListener(new FocusListener() {
			
		    private URI resourceURI;

		    @Override
			public void focusLost(FocusEvent e) {
			}
			@Override
			public void focusGained(FocusEvent e) {
				// Each time the combo gains focus with a non-empty mapping name, the proxy search
				// is rerun and the operations are rebuilt from the typed name.
				if(!proxyTextViewer.getTextWidget().getText().equalsIgnoreCase(""))
				{
					combo.setEnabled(true);
					try {
						resourceURI = new URI (SEARCH_URI + "?name=" + proxyTextViewer.getTextWidget().getText() + "&prx_type="+STCM_TYPE+"&load_data=TRUE"); //$NON-NLS-1$ etc
					} catch (URISyntaxException e1) {
						AdtLogging.getLogger(getClass()).error(e1);
					} 		
					try {
						IAdtObjectReference proxyDesc = getProxyRef(resourceURI);
						if (proxyDesc != null) {
							setOperation(proxyDesc);
						} else {
							// Shown when no returned reference has exactly the typed name.
							setMessage(MessageFormat.format(Messages.contractimpl_BrowseConsumerMappingPage_operationNotAvailableDialogMessage_xmsg, (Object[]) null), WizardPage.WARNING);					
						}
					} catch (CoreException e1) {
						AdtLogging.getLogger(getClass()).error(e1);
					}
				}				
			}
			
			
			// Parses the raw search response as an EMF resource. It walks the direct children of
			// the first root, looking for reference lists, and keeps the last reference whose name
			// equals the typed text exactly (case-sensitive).
			public IAdtObjectReference getProxyRef(URI resourceURI)
					throws CoreException {
				 IAbapProject abapProject= (IAbapProject) project .getAdapter(IAbapProject.class);
				conMapDesc = null;
				if (resourceURI != null && !resourceURI.equals("")) { //$NON-NLS-1$
					IResponse response = ResourceSearch.executeProxySearch(
							abapProject.getDestinationId(), resourceURI, IResponse.class);
					try {
						InputStream inputStream = response.getBody().getContent();
						ResourceSetImpl emfResourceSetImpl = new ResourceSetImpl();
						// The URI only names the in-memory resource; its extension decides which
						// registered resource factory parses the stream.
						Resource emfResource = emfResourceSetImpl.createResource(org.eclipse.emf.common.util.URI.createURI("tmp_resource.basemodel"));  //$NON-NLS-1$
						try {
							emfResource.load(inputStream, null);
							EObject documentRoot = emfResource.getContents().get(0);
							if (documentRoot != null) {
								for (EObject element : documentRoot.eContents()) {
									if (element instanceof AdtObjectReferenceListImpl) {
										for (IAdtObjectReference reference : ((AdtObjectReferenceListImpl) element).getObjectReference()) {
											if (proxyTextViewer != null	&& proxyTextViewer.getTextWidget() != null	&& proxyTextViewer.getTextWidget().getText() != null 	&& reference != null
													&& proxyTextViewer.getTextWidget().getText().equals(reference.getName())) {
												conMapDesc = reference;
											}
										}
									}
								}
							}
						}
						catch (IOException e) {
							// Load or parse failures are wrapped in a CoreException, which
							// focusGained logs.
							String msg = MessageUtil.formatExceptionMessage( "Method {0}: loading and parsing failed for file {1}: {2}", //$NON-NLS-1$
											"AdtContentProvider#deserializeAdtObjectData", null, e.getLocalizedMessage()); //$NON-NLS-1$
							throw new CoreException(new Status(IStatus.ERROR, "com.sap.mts.contractimpl.ui", msg, e)); //$NON-NLS-1$
						}
						finally {
							try {
								// The resource is unloaded and the stream closed whether parsing
								// succeeded or failed.
								emfResource.unload();
								inputStream.close();
							} catch (IOException e) {
								AdtLogging.getLogger(getClass()).error(e);
							}
						}
					 } catch (IOException e) {
						// Failure to read the response body is only logged; the method then
						// returns null.
						AdtLogging.getLogger(getClass()).error(e);
					 }
				}
				// conMapDesc is reset above, so null is returned when nothing matches.
				return conMapDesc;
			}		
			private void setOperation(IAdtObjectReference selectedObjRef) {
				// ref is replaced before the null check, so a null argument leaves an empty
				// reference.
				ref = IAdtCoreFactory.eINSTANCE.createAdtObjectReference();
				if(selectedObjRef != null)
				{
					ref.setName(selectedObjRef.getName());
					ref.setDescription(selectedObjRef.getDescription());
					ref.setType(selectedObjRef.getType());
					ref.setUri(selectedObjRef.getUri());
					String description = selectedObjRef.getDescription();
					setCMOperations(description);
				}
			}		
		});
	}
	
	/**
	 * The description is expected as "ops#consumer~sources". ops is split on "@", sources on "%",
	 * and entry 0 of each is skipped. Example: "X@OPA@OPB#RFC1~Y%SRC1%SRC2" yields map {"SRC1;OPA"
	 * → "OPA", "SRC2;OPB" → "OPB"} and RFC consumer name RFC1. The code requires a "#", a "~"
	 * after it, and at least as many source entries as operations.
	 */
	public void setCMOperations(String description) {
		Set<String> keySet;
		// Entries from any earlier mapping are dropped before parsing.
		map.clear();
		String[] descriptionArr = description.split("#");
		String[] opearations = descriptionArr[0].split("@");  
        String[] rfcConsumerAndSourceOp = null;
        if (descriptionArr.length > 1) {
           rfcConsumerAndSourceOp = descriptionArr[1].split("~");         
             }
        String[] sourceOp = rfcConsumerAndSourceOp[1].split("%");  
       
        List<Object> list = new ArrayList<Object>(Arrays.asList(sourceOp));
        list.remove("");
        if(opearations != null){
           for (int i = 1; i < opearations.length; i++) {
               // Operations and source operations are paired by position, starting at index 1.
               map.put(sourceOp[i] + ";" + opearations[i], opearations[i]);
           }
           keySet = map.keySet();
           // Combo order follows the HashMap's key order, not the order in the description.
           String[] array = keySet.toArray(new String[keySet.size()]);
           if (sourceOp.length == sourceOp.length) {
        	   combo.setItems(array);  
           }
           	// Selects the first entry, so at least one operation after index 0 must exist.
           	combo.setText(combo.getItem(0));
           
     if(rfcConsumerAndSourceOp != null && rfcConsumerAndSourceOp[0]!=null){
    	 // For consumer RFC1 this gives
    	 // "/sap/bc/esproxy/proxysearch?name=RFC1&prx_type=rfcConsumer&load_data=TRUE".
    	 uri = SEARCH_URI + "?name=" + rfcConsumerAndSourceOp[0] + "&prx_type=rfcConsumer&load_data=TRUE";  
         try {
        			IAbapProject abapProject = project .getAdapter(IAbapProject.class);
        			List<com.sap.adt.tools.core.IAdtObjectReference> objReferences = ResourceSearch
        						.executeSearch(abapProject.getDestinationId(), new URI(
        								uri));
        			if(objReferences!=null && objReferences.get(0)!=null){
        				// Copies the first hit's name, description, type and URI into a fresh
        				// reference.
        				rfcConsumerRef = IAdtCoreFactory.eINSTANCE.createAdtObjectReference();
                        rfcConsumerRef.setName(objReferences.get(0).getName());
            			rfcConsumerRef.setDescription(objReferences.get(0).getDescription());
            			rfcConsumerRef.setType(objReferences.get(0).getType());
            			rfcConsumerRef.setUri(objReferences.get(0).getUri().toString());
        				}	
        	} catch (URISyntaxException e1) {
        					e1.printStackTrace();
        	}
        }
      }
}
	
	public void getCMOperationDescription(List<com.sap.adt.tools.core.IAdtObjectReference> objReferences) {
		String description = "";
		// With no hits the combo is left as the text modify listener cleared it, empty.
		if (!objReferences.isEmpty()) {
			description = objReferences.get(0).getDescription();
			setCMOperations(description);
		}
		
	}

	
	@Override
	public void setPageComplete(boolean complete) {
		// A requested true is honoured only when both the mapping name and the operation combo are
		// non-empty; otherwise the page is marked incomplete.
		if(!proxyTextViewer.getTextWidget().getText().isEmpty() && !combo.getText().isEmpty())
		{
		super.setPageComplete(complete);
		}
		else
		{
			super.setPageComplete(false);
		}
	}

	private void createTextBinding() {
		textFocusListener = new FocusLostUpdateListener();
		proxyTextViewer.getTextWidget().addFocusListener(textFocusListener);
	}

	public String getOperationName() {
		return operationName;
	}

	public com.sap.adt.tools.core.model.adtcore.IAdtObjectReference getConMapRef() {
		return ref;
	}
	
	public IAdtObjectReference getConsumerProxy()
	{
		// Reads the RFC consumer from the IContractOperation that contains ref in the EMF model.
		// This requires ref to be set and held in such a container.
		IContractOperation operation = (IContractOperation) (ref.eContainer());
		return operation.getRfcConsumer();
	}

	public IAdtObjectReference getRfcConsumerRef() {
		return rfcConsumerRef;
	}
}
