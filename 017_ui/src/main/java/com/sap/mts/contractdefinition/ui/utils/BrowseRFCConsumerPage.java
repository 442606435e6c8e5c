/*
 * Builds one wizard page on which the user picks an RFC consumer, either by typing its name with
 * content assist or through a search dialog, and then picks one of its operations from a read-only
 * combo. Both paths query the proxy search endpoint with the consumer name, take the description
 * of the matching object, and split it into the operation names that fill the combo. The field ref
 * holds the chosen consumer reference and operationName holds the combo text, and the enclosing
 * wizard reads them through getRfcConsumerRef and getOperationName. The page counts as complete
 * only when both the name field and the combo hold text.
 */
package com.sap.mts.contractdefinition.ui.utils;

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
import com.sap.mts.contractdefinition.ui.Messages;
import com.sap.mts.contractdefinition.ui.editor.ContractAdtFormEditor;
import com.sap.mts.contractdefinition.ui.help.ContractHelpContexts;
import com.sap.mts.contractdefinition.ui.services.AdtObjectReferenceDestinationItem;
import com.sap.mts.contractdefinition.ui.services.ContractSearchDialog;
import com.sap.mts.contractdefinition.ui.wizard.SearchContentProvider;
import com.sap.mts.core.util.ResourceSearch;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.jface.dialogs.IMessageProvider;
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

/**
 * This class is used to display wizard page for RFC Consumer Name and Operation
 * 
 */
public class BrowseRFCConsumerPage extends WizardPage {

	private IProject project;

	/**
	 * Base path of the proxy search service; the browse dialog and both name lookups append their
	 * query parameters to it.
	 */
	private String SEARCH_URI = "/sap/bc/esproxy/proxysearch";

	/**
	 * Item picked in the search dialog, set only when the dialog's first result is an
	 * AdtObjectReference.
	 */
	private AdtObjectReferenceDestinationItem selectedObjectRef;

	private String uri;

	private Composite container;

	private CCombo combo;

	private FocusLostUpdateListener textFocusListener;

	/**
	 * Text of the combo after its most recent change; it stays null until the combo first changes.
	 */
	private String operationName;
	
	private TextViewer rfcConsumerTextViewer;
	
	private RisObjectTypeContentAssistProcessor conMapProposalProvider ;

	private SearchContentProvider contentProvider ;
	
	/**
	 * Consumer reference handed to the wizard. Each dialog pick and each successful focus lookup
	 * replaces it with a newly created reference, and it is null before either happens.
	 */
	private IAdtObjectReference ref;

	public IAdtObjectReference getRfcConsumerRef() {
		return ref;
	}

	/**
	 * @param title
	 */
	public BrowseRFCConsumerPage(IProject project, String description, String title, ContractAdtFormEditor contractPage) {
		// The title also serves as the page name that WizardPage requires.
		super(title);
		setTitle(title);
		this.project = project;
		setDescription(description);
	}

	/**
	 * @param title
	 */
	public BrowseRFCConsumerPage(String title) {
		super(title);
	}

	
	/* (non-Javadoc)
	 * @see org.eclipse.jface.dialogs.IDialogPage#createControl(org.eclipse.swt.widgets.Composite)
	 * create the window and its child objects
	 */
	public void createControl(Composite parent) {

		container = new Composite(parent, SWT.NULL);
		AdtHelp.setHelp(container,ContractHelpContexts.RFC_Consumer_select);
		// Three columns: the consumer label, text field and browse button on the first row, then
		// the operation label and the combo spanning two columns on the second.
		GridLayout layout = new GridLayout();
		container.setLayout(layout);
		layout.numColumns = 3;

		Label label1 = new Label(container, SWT.NULL);
		label1.setText(Messages.contractdefinition_BrowseRFCConsumerPage_rfcConsumer_xfld);
		GridDataFactory.fillDefaults().applyTo(label1);
		
		rfcConsumerTextViewer = new TextViewer(container, SWT.SINGLE | SWT.BORDER);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.CENTER).span(1,1).grab(true, false).applyTo(rfcConsumerTextViewer.getTextWidget());
		rfcConsumerTextViewer.getTextWidget().setFont(parent.getFont());
		
		
		// Content assist for the consumer field, capped at 10 proposals and fed by a search
		// content provider created with the rfcConsumer type string.
		conMapProposalProvider = new RisObjectTypeContentAssistProcessor(rfcConsumerTextViewer, new String[0]);
		conMapProposalProvider.setMaxResults(10);
		contentProvider = new SearchContentProvider(conMapProposalProvider, "rfcConsumer", "");
		

		// The project and the content provider are attached to the processor here, before the user
		// can type.
		conMapProposalProvider.setProject(project);		conMapProposalProvider.setContentProvider(contentProvider);
		
		SWTUtil.addTextEditMenu(rfcConsumerTextViewer.getControl());
		
		final Button  browseButton = new Button(container, SWT.NONE);
		browseButton.setText(Messages.contractdefinition_BrowseRFCConsumerPage_Browse_xbut);
		GridDataFactory.fillDefaults().span(1,1).applyTo(browseButton);

		final Label operationlabel = new Label(container, SWT.NULL);
		operationlabel.setText(Messages.contractdefinition_BrowseRFCConsumerPage_rfcOperation_xfld);
		
		// Operation choices come only from the server response, so the combo is not editable;
		// setRFCOperations replaces its items.
		combo = new CCombo(container, SWT.BORDER | SWT.V_SCROLL);
		combo.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		combo.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_BLACK));
		combo.setEnabled(true);
		combo.setEditable(false);
		GridDataFactory.fillDefaults().grab(true, false).span(2, 1).applyTo(combo);
		
		browseButton.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
				ContractSearchDialog dialog = new ContractSearchDialog(project, Display
					.getCurrent().getActiveShell(), SEARCH_URI,Messages.contractdefinition_BrowseRFCConsumerPage_description_xmsg,"rfcConsumer");
				// Seeds the dialog's search with the text already typed in the field.
				dialog.setInitialPattern(rfcConsumerTextViewer.getTextWidget().getText(), 65536);
				dialog.open();
				// If the dialog is cancelled or returns something other than a reference, the page
				// stays unchanged.
				if (dialog.getFirstResult() == null || !(dialog.getFirstResult() instanceof AdtObjectReference))
					return;
				selectedObjectRef = (AdtObjectReferenceDestinationItem) dialog.getFirstResult();
				// Example: picking ZCONS builds
				// /sap/bc/esproxy/proxysearch?name=ZCONS&prx_type=rfcConsumer&load_data=TRUE.
				uri = (SEARCH_URI + "?name=" + selectedObjectRef.getName() + "&prx_type=" + "rfcConsumer" + "&load_data=TRUE");
				IAbapProject abapProject = project.getAdapter(IAbapProject.class);
				List<com.sap.adt.tools.core.IAdtObjectReference> objReferences;
				try {
					// The first reference in the search result supplies the description from which
					// the operations are read.
					objReferences = ResourceSearch.executeSearch(abapProject.getDestinationId(),
						new URI(uri.toString()));
					// Copies the name, description, type and URI of the pick into a new reference
					// for the wizard.
					ref  = IAdtCoreFactory.eINSTANCE.createAdtObjectReference();
					selectedObjectRef.getParent();
					ref.setName(selectedObjectRef.getName());
					ref.setDescription(selectedObjectRef.getDescription());
					ref.setType(selectedObjectRef.getType());
					ref.setUri(selectedObjectRef.getUri().toString());
					// Setting this text fires the field's modify listener, which empties the
					// combo, so the operations must be filled after this line and not before it.
					rfcConsumerTextViewer.getTextWidget().setText(selectedObjectRef.getName());
					getRFCOperationDescription(objReferences);
				} catch (URISyntaxException e1) {
					e1.printStackTrace();
				}
				
			}

			 public void widgetDefaultSelected(SelectionEvent e) {
						    }
			});
		
		// Any edit of the consumer name discards the operations loaded earlier and clears any
		// warning shown on the page.
		rfcConsumerTextViewer.getTextWidget().addModifyListener(new ModifyListener() {
					
			public void modifyText(final ModifyEvent e) {
				setMessage(null, IMessageProvider.NONE);	
				combo.removeAll();
														
			}
	
		});	
		
		// Records the chosen operation and rechecks completion; the override of setPageComplete
		// still yields false while either field is empty.
		combo.addModifyListener(new ModifyListener() {
		
			public void modifyText(final ModifyEvent e) {
				operationName = combo.getText();
				setPageComplete(true);
			}

		});	
		
		// Operations are looked up each time the combo gains focus, using the name currently in
		// the field.
		combo.addFocusListener(new FocusListener() {

			// Holds the last URI that was built. If building a new one fails, the previous value,
			// or null on first use, is the one queried.
			private URI resourceURI =null;

			public void focusLost(FocusEvent e) {     //Do Nothing
			}

			public void focusGained(FocusEvent e) {				
				// An empty consumer field skips the lookup entirely.
				if (!(rfcConsumerTextViewer.getTextWidget().getText().equalsIgnoreCase(""))) {
					combo.setEnabled(true);
					//URI preparation with RFC Consumer name 
					try {
						resourceURI = new URI(SEARCH_URI + "?name=" + rfcConsumerTextViewer.getTextWidget().getText() + "&prx_type=" + "rfcConsumer" + "&load_data=TRUE");
					} catch (URISyntaxException e1) {
						AdtLogging.getLogger(this.getClass()).error(e1);
					}
					
					IAdtObjectReference proxyDesc;
					try {
						// getProxyRef returns only an entry whose name equals the field text
						// exactly, case included; anything else gives null and the warning below.
						proxyDesc = getProxyRef(resourceURI);
						if(proxyDesc!=null)
						{
							setOperation(proxyDesc);
						}
						else{
							setMessage(MessageFormat.format(Messages.contractdefinition_BrowseRFCConsumerPage_warningMsg_xmsg,
							     new Object[]{ }), IMessageProvider.WARNING);
						}
						
					} catch (CoreException e1) {
						AdtLogging.getLogger(this.getClass()).error(e1);
					}		
				}

			}

			// Replaces ref with a copy of the found entry and fills the combo from that entry's
			// description.
			private void setOperation(IAdtObjectReference selectedObjRef) {
				ref = IAdtCoreFactory.eINSTANCE.createAdtObjectReference();
 				if (selectedObjRef != null) {
 					ref.setName(selectedObjRef.getName());
					ref.setDescription(selectedObjRef.getDescription());
					ref.setType(selectedObjRef.getType());
					ref.setUri(selectedObjRef.getUri().toString());
 					String description = selectedObjRef.getDescription();
 					setRFCOperations(description);
				}
			}	
		});		

	// The control is set and both fields exist before setPageComplete runs, so the override can
	// read them; the page starts incomplete.
	setControl(container);
	createTextBinding();
	setPageComplete(false);
	
}

	/*
	 * This method is used to set the RFC Operations into the operation combo
	 * 
	 * @param description - Description of RFC Consumer
	 */
	public void setRFCOperations(String description) {
		// Operations are the part of the description before the first '#', separated by '@'. One
		// empty entry, such as the one a leading '@' produces, is dropped, and the first remaining
		// entry is preselected. Example: "OP_A@OP_B#x" gives OP_A and OP_B and selects OP_A. The
		// description must not be null.
		String[] descriptionArr = description.split("#");
		String[] opearations = descriptionArr[0].split("@");
		List<Object> list = new ArrayList<Object>(Arrays.asList(opearations));
		list.remove("");
		if (opearations != null) {

			combo.setItems(list.toArray(new String[0]));
			if (!list.isEmpty()) {
				// Setting the text fires the combo's modify listener, so operationName and page
				// completion update at once.
				combo.setText(combo.getItem(0));
			}
		}

	}
	
	/**
	 * Only the first search hit is used; an empty list leaves the combo as it is.
	 */
	public void getRFCOperationDescription(List<com.sap.adt.tools.core.IAdtObjectReference> objReferences) {
		
 			if (!objReferences.isEmpty()) {
				String description = objReferences.get(0).getDescription();
				setRFCOperations(description);
			 }
		

	}


	/*
	* method used to fetch RFC Consumer based on URI
	*/
	public IAdtObjectReference getProxyRef(URI resourceURI) throws CoreException {
		IResponse response;
		IAdtObjectReference rfcConsumerDesc = null;
		// Runs the proxy search, loads the response body into a temporary EMF resource, and scans
		// every object reference list under the document root for an entry whose name equals the
		// consumer field text. A later match overwrites an earlier one, and null is returned when
		// nothing matches.
		IAbapProject abapProject = project.getAdapter(IAbapProject.class);
		if (resourceURI != null && !resourceURI.equals("")) {
			response = ResourceSearch.executeProxySearch(abapProject.getDestinationId(),
				resourceURI, IResponse.class);
			try {
 				InputStream inputStream = response.getBody().getContent();
				ResourceSetImpl emfResourceSetImpl = new ResourceSetImpl();
				Resource emfResource = emfResourceSetImpl.createResource(org.eclipse.emf.common.util.URI.createURI("tmp_resource.basemodel")); //give virtual name
				try {
					emfResource.load(inputStream, null);
					// The loaded resource must contain at least one root object for get(0) to
					// succeed.
					EObject documentRoot = emfResource.getContents().get(0);
					if (documentRoot != null) {
						EList<EObject> contentList = documentRoot.eContents();
 						for (EObject element : contentList) {
							if (element instanceof AdtObjectReferenceListImpl) {
  								for (IAdtObjectReference iterable_element : ((AdtObjectReferenceListImpl) element).getObjectReference()) {
									if(	rfcConsumerTextViewer!=null &&  rfcConsumerTextViewer.getTextWidget()!=null && rfcConsumerTextViewer.getTextWidget().getText() != null ) {
 										if(iterable_element!=null && rfcConsumerTextViewer.getTextWidget().getText().equals(iterable_element.getName()))
										rfcConsumerDesc  = iterable_element;
 									}	
								}	

							}
						}

					}
				} catch (IOException ex) {
					// A parse failure becomes a CoreException that carries this message and the
					// cause; the focus handler logs it.
					String msg = MessageUtil.formatExceptionMessage(
						"Method {0}: loading and parsing failed for file {1}: {2}", "AdtContentProvider#deserializeAdtObjectData", null, ex.getLocalizedMessage());

					throw new CoreException(new Status(IStatus.ERROR, "com.sap.mts.contractdefinition.ui", msg, ex));
				} finally {
					// Unloading and closing run whether or not parsing succeeded; a failure to
					// close is only logged.
					try {
 						emfResource.unload();
 						inputStream.close();

					} catch (IOException e1) {
						AdtLogging.getLogger(this.getClass()).error(e1);

					}
				}

			} catch (IOException e) {

				// If the body cannot be read, the error is logged and null is returned, which the
				// focus handler shows as the warning.
				AdtLogging.getLogger(this.getClass()).error(e);
  			}
		}
		return rfcConsumerDesc;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.wizard.WizardPage#setPageComplete(boolean)
	 * Set complete as per selected string
	 */
	@Override
	public void setPageComplete(boolean complete) {
		// The requested value takes effect only when both the consumer name and the operation are
		// non-empty; otherwise the page is forced incomplete.
		if (!(rfcConsumerTextViewer.getTextWidget().getText().isEmpty()) && !(combo.getText().isEmpty())) {
			super.setPageComplete(complete);
		} else {
			super.setPageComplete(false);
		}
	}

	/*
	* Attaches a focus lost update listener to the RFC consumer text
	*/
	private void createTextBinding() {

		textFocusListener = new FocusLostUpdateListener();

		rfcConsumerTextViewer.getTextWidget().addFocusListener(textFocusListener);

	}

	/**
	 * Returns the combo text from its most recent change, or null if the combo never changed.
	 */
	public String getOperationName() {
		return operationName;
	}
}
