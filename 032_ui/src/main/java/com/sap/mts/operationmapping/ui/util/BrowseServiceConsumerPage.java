/*
 * Provides a wizard page where the user picks a consumer proxy and one of its operations, and
 * shows that operation's synchronous or asynchronous mode. createControl builds the widgets and
 * wires their listeners. Browsing or typing fills the proxy field, and any edit of that field
 * clears the operation list. Focusing the operation combo searches the backend for the proxy,
 * parses its description into an operation-to-mode map, and offers only the operations whose mode
 * matches the counterpart section of the OperationMappingPage. When the backend offers RFC
 * consumers and the page serves the output section, an extra combo switches the searched proxy
 * type.
 */
package com.sap.mts.operationmapping.ui.util;

import com.sap.adt.communication.message.IResponse;
import com.sap.adt.compatibility.discovery.AdtDiscoveryFactory;
import com.sap.adt.compatibility.discovery.IAdtDiscovery;
import com.sap.adt.compatibility.discovery.IAdtDiscoveryCollectionMember;
import com.sap.adt.ris.search.ui.contentassist.RisObjectTypeContentAssistProcessor;
import com.sap.adt.tools.core.AdtObjectReference;
import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.adt.tools.core.model.adtcore.impl.AdtObjectReferenceListImpl;
import com.sap.adt.tools.core.project.IAbapProject;
import com.sap.adt.util.MessageUtil;
import com.sap.adt.util.ui.SWTUtil;
import com.sap.adt.util.ui.databinding.FocusLostUpdateListener;
import com.sap.adt.util.ui.help.AdtHelp;
import com.sap.mts.core.util.ResourceSearch;
import com.sap.mts.operationmapping.ConsumerType;
import com.sap.mts.operationmapping.IConsumerProxy;
import com.sap.mts.operationmapping.IOperationmappingFactory;
import com.sap.mts.operationmapping.ui.Activator;
import com.sap.mts.operationmapping.ui.Messages;
import com.sap.mts.operationmapping.ui.browse.AdtObjectReferenceDestinationItem;
import com.sap.mts.operationmapping.ui.browse.BrowseSearchDialog;
import com.sap.mts.operationmapping.ui.editor.page.OperationMappingPage;
import com.sap.mts.operationmapping.ui.help.OperationMappingHelpContexts;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.jface.dialogs.DialogPage;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.text.TextViewer;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class BrowseServiceConsumerPage extends WizardPage  {

	private IProject project;
	/**
	 * Search path handed to the Browse dialog; the combo focus lookup writes the same path by hand
	 * with query parameters.
	 */
	private String SEARCH_URI = "/sap/bc/esproxy/proxysearch"; //$NON-NLS-1$
	/**
	 * Sent with every search and switched between "ifmmessif" and "rfcConsumer" by the consumer
	 * type combo; the Browse dialog and the focus lookup read it when they run, so a switch
	 * affects the next search.
	 */
	protected String PROXY_TYPE = "ifmmessif";  //$NON-NLS-1$
	private AdtObjectReferenceDestinationItem selectedObjectRef;
	private IConsumerProxy conProxy;
	private Composite container;
	private CCombo combo;
	private FocusLostUpdateListener textFocusListener;
	protected String operationName;
	private String mode;
	/**
	 * Operation name to mode, filled from the proxy description in setOperationAndMode and read by
	 * setMode and getOperationsList.
	 */
	protected HashMap<String, String> map =new HashMap<>();
	protected Text modeText;
	private TextViewer proxyTextViewer;
	private RisObjectTypeContentAssistProcessor conMapProposalProvider;
	private SearchContentProvider contentProvider;
	private IAdtObjectReference conProxyDesc;
	private OperationMappingPage opnMappingPage;
	private boolean inputSectionFlag; // false - outputsection, true - inputsection
	
	protected ComboViewer consumerTypeCombo ;
	
	private String RFC_RESOURCE_SCHEME = "http://www.sap.com/adt/categories/enterpriseservices";
	private String RFC_RESOURCE_TERM = "RFCConsumer";
	private static final String ASYNCHRONOUS_MODE = "Asynchronous";
	private static final String SYNCHRONOUS_MODE = "Synchronous";

	public BrowseServiceConsumerPage(IProject project, String Desc, String title, OperationMappingPage opnMappingPage, boolean flag) {
		super(title);
		this.setTitle(title);
		this.project = project;
		this.setDescription(Desc);
		this.opnMappingPage = opnMappingPage;
		this.inputSectionFlag = flag;
	}

	public BrowseServiceConsumerPage(String pageTitle) {
		super(pageTitle);
	}

	
	/**
	 * Asks the ADT discovery of the destination named after the project for the RFC consumer
	 * collection; true only when that member exists, which decides whether the consumer type row
	 * and help context are set up.
	 */
	public boolean isRFCCompatible(){
				
		final String destinationId = project.getName();

		final IAdtDiscovery discovery = AdtDiscoveryFactory
				.createDiscovery(destinationId, AdtDiscoveryFactory.RESOURCE_URI);
		
			final IAdtDiscoveryCollectionMember collection = discovery
					.getCollectionMember(RFC_RESOURCE_SCHEME, RFC_RESOURCE_TERM,
							null);

			if (collection == null) {
				return false;
			} else {
				return true;
			}

	}

	public void createControl(Composite parent) {
		container = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		container.setLayout(layout);
		// Each row is a label followed by either a field plus the Browse button or one field
		// spanning the two right cells.
		layout.numColumns = 3;

		// The consumer type selector appears only for the output section of an RFC-capable
		// backend.
		if (isRFCCompatible()) {
			if (!inputSectionFlag) {
				
				Label lblConsumerType = new Label(container, SWT.NONE);
				lblConsumerType
						.setText(Messages.operationmapping_BrowseServiceConsumerPage_ConsumerType_xfld);
				GridDataFactory.fillDefaults().applyTo(lblConsumerType);

				consumerTypeCombo = OperationMapConsumerTypeComboUtil
						.createComboViewer(container, ConsumerType.VALUES
								);
				GridDataFactory.fillDefaults().grab(true, false).span(2, 1)
						.applyTo(consumerTypeCombo.getControl());

				addComboBoxListener();
				
				AdtHelp.setHelp(container, OperationMappingHelpContexts.op_mapping_trgt);
				
			}else {
				AdtHelp.setHelp(container, OperationMappingHelpContexts.op_mapping_src);
			}
		}

		Label label = new Label(container, SWT.NULL);
		label.setText(Messages.operationmapping_BrowseServiceConsumerPage_ConsumerProxy_xfld);
		GridDataFactory.fillDefaults().applyTo(label);

		proxyTextViewer = new TextViewer(container, SWT.SINGLE | SWT.BORDER);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.CENTER).span(1, 1).grab(true, false).applyTo(this.proxyTextViewer.getTextWidget());

		proxyTextViewer.getTextWidget().setFont(parent.getFont());

		// Content assist for the proxy field, capped at ten proposals, supplied by the search
		// content provider for the current proxy type.
		conMapProposalProvider = new RisObjectTypeContentAssistProcessor(this.proxyTextViewer, new String[] { });

		conMapProposalProvider.setMaxResults(10);

		contentProvider = new SearchContentProvider(
				conMapProposalProvider, this.PROXY_TYPE, "TRUE"); //$NON-NLS-1$

		conMapProposalProvider.setProject(this.project);
		conMapProposalProvider.setContentProvider(contentProvider);

		SWTUtil.addTextEditMenu(this.proxyTextViewer.getControl());

		Button button = new Button(container, SWT.NONE);
		button.setText(Messages.operationmapping_BrowseServiceConsumerPage_browseButton_xbut);
		GridDataFactory.fillDefaults().span(1, 1).applyTo(button);

		button.addSelectionListener(new SelectionListener() {


			public void widgetSelected(SelectionEvent e) {

				BrowseSearchDialog dialog = new BrowseSearchDialog(project,
						Display.getCurrent().getActiveShell(),
						SEARCH_URI, Messages.operationmapping_BrowseServiceConsumerPage_browseSearchDialogTitle_xhed, PROXY_TYPE);
				

				dialog.setInitialPattern(BrowseServiceConsumerPage.this.proxyTextViewer.getTextWidget().getText(),
						65536);
				dialog.open();

				// Only a result that is an AdtObjectReference is taken over; otherwise the field
				// and conProxy stay unchanged.
				if( dialog.getFirstResult() != null && dialog.getFirstResult() instanceof AdtObjectReference ) {
					selectedObjectRef = (AdtObjectReferenceDestinationItem) dialog.getFirstResult();
					conProxy = IOperationmappingFactory.eINSTANCE.createConsumerProxy();
					conProxy.setName(selectedObjectRef.getName());
					conProxy.setType(selectedObjectRef.getType());
					conProxy.setUri(selectedObjectRef.getUri().toString());
					// Setting the text fires the field's modify listener, which empties the
					// operation combo; operations are loaded again the next time the combo gains
					// focus.
					proxyTextViewer.getTextWidget().setText(selectedObjectRef.getName());
					
				}

			}


			public void widgetDefaultSelected(SelectionEvent e) {
				// Do nothing

			}
		});

		Label operationlabel = new Label(container, SWT.NULL);
		operationlabel.setText(Messages.operationmapping_BrowseServiceConsumerPage_Operation_xfld);
		
		this.combo = new CCombo(container, SWT.BORDER | SWT.V_SCROLL);
		this.combo.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		this.combo.setForeground(Display.getCurrent().getSystemColor(
				SWT.COLOR_BLACK));
		this.combo.setEnabled(true);
		// Not editable, so the operation can only be one of the items loaded for the proxy.
		this.combo.setEditable(false);

		GridDataFactory.fillDefaults().grab(true, false).span(2, 1).applyTo(combo);
		
		Label lblModeName = new Label(container, SWT.NONE);
		lblModeName
				.setText(Messages.operationmapping_BrowseServiceConsumerPage_mode_xfld);
		
		this.modeText = new Text(container, SWT.BORDER | SWT.READ_ONLY);

		
		modeText.setText(""); //$NON-NLS-1$

		// This helper makes the field editable, so setEditable(false) has to follow it to keep the
		// mode display-only.
		readOnlyTextproperties(modeText);
		this.modeText.setEditable(false);
		
		GridDataFactory.fillDefaults()
				.grab(true, false).span(2, 1).applyTo(modeText);
		
		// Any change of the proxy name, typed or set by code, discards the loaded operations, the
		// shown mode and any warning, so a listed operation always belongs to the current name.
		this.proxyTextViewer.getTextWidget().addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				combo.removeAll();
				modeText.setText("");
				setMessage(null);
			}
		});

		this.combo.addModifyListener(new ModifyListener() {
			
			public void modifyText(ModifyEvent e) {
				// Each operation change records its name, shows its mode and lets the overridden
				// setPageComplete decide completeness from both fields.
				operationName = combo.getText();
				setMode();
				setPageComplete(true);
			}
		});
		this.combo.addFocusListener(new FocusListener() {
			
			private URI resourceURI;

			@Override
			public void focusLost(FocusEvent e) {
				// Do nothing	
			}

			@Override
			public void focusGained(FocusEvent e) {
				// Without a proxy name there is nothing to search, so the combo keeps its current
				// items.
				if (!proxyTextViewer.getTextWidget().getText().equalsIgnoreCase("")){ //$NON-NLS-1$
					combo.setEnabled(true);
					try {
						// E.g. proxy "ZPRX" with the default type gives
						// "/sap/bc/esproxy/proxysearch?name=ZPRX&prx_type=ifmmessif&load_data=TRUE";
						// a name with characters not allowed in a URI fails here and is only
						// logged.
						resourceURI = new URI(
								"/sap/bc/esproxy/proxysearch?name=" + proxyTextViewer.getTextWidget().getText() + "&prx_type=" + PROXY_TYPE +"&load_data=TRUE");
					} catch (URISyntaxException e1) {
						Activator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.operationmapping.ui", e1.getMessage(), e1));
					}
				try {
					// A null result means no reference has exactly the typed name, and the combo
					// is left as it is.
					IAdtObjectReference proxyDesc = getProxyRef(resourceURI);
					if(proxyDesc != null){
						setOperationAndMode(proxyDesc);
					}
				} catch (CoreException e1) {
					Activator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.operationmapping.ui", e1.getMessage(), e1));
				} 
				}

			}

			// Replaces conProxy with one built from the found reference, then turns its
			// description into the operation list and mode map.
			private void setOperationAndMode(IAdtObjectReference selectedObjRef) {
				conProxy = IOperationmappingFactory.eINSTANCE.createConsumerProxy();
				if(selectedObjRef != null){
					conProxy.setName(selectedObjRef.getName());
					conProxy.setType(selectedObjRef.getType());
					conProxy.setUri(selectedObjRef.getUri().toString());
					
					String description = selectedObjRef.getDescription();
					// Operations and modes are separated by "#", each list joined by "@"; e.g.
					// "@op1@op2#@Synchronous@Asynchronous" splits into ["", "op1", "op2"] and ["",
					// "Synchronous", "Asynchronous"].
					String[] descriptionArr =  description.split("#");
					String[] opearations =  descriptionArr[0].split("@");
					String[] modeArray = null;

					
					List<Object> list = new ArrayList<>(Arrays.asList(opearations));
					// remove(Object) drops only the first empty string, which covers a leading
					// "@"; split already discards trailing empty strings.
					list.remove("");
					String[] opn = new String[list.size()];
					for (int i = 0; i < list.size(); i++) {
						opn[i] = list.get(i).toString();					
					}

					modeArray = descriptionArr[1].split("@");
					List<Object> modelist = new ArrayList<>(Arrays.asList(modeArray));
					modelist.remove("");
					String[] modes = new String[modelist.size()];
					for (int i = 0; i < modelist.size(); i++) {
						modes[i] = modelist.get(i).toString();
					}
					// Operations and modes pair up by position, so in the example op1 maps to
					// Synchronous and op2 to Asynchronous; the mode list must be at least as long
					// as the operation list.
					for (int i = 0; i < list.size(); i++) {
						map.put(opn[i], modes[i]);
					}
					
					List<String> filteredOpnsList = new ArrayList<String>();		

					String sourceOperationMode = null;
					String targetOperationMode = null;

					// The mode of the other side of the mapping; when it is null the combo is not
					// filled at all.
					sourceOperationMode = getOperationMode(inputSectionFlag);

					if (sourceOperationMode != null) {
						filteredOpnsList = getOperationsList(sourceOperationMode, opn, list);
						if (filteredOpnsList.size() > 0) {
							// Copying with String[].class turns the Object array from toArray into
							// the String[] that setItems needs.
							String[] filteredOpnsArray = Arrays.copyOf(filteredOpnsList.toArray(), filteredOpnsList.size(), String[].class);
							combo.setItems(filteredOpnsArray);
							combo.setText(combo.getItem(0));
							setMode();
							setMessage(null);
							
						} else {

							// No operation matches the counterpart's mode, so the warning names
							// the other mode; e.g. an Asynchronous counterpart yields a message
							// formatted with Synchronous.
							if (sourceOperationMode.equalsIgnoreCase(ASYNCHRONOUS_MODE)) {
								targetOperationMode = SYNCHRONOUS_MODE;
							} else {
								targetOperationMode = ASYNCHRONOUS_MODE;
							}

							setMessage(MessageFormat.format(Messages.operationmapping_BrowseServiceConsumerPage_errorMsg_xmsg, targetOperationMode),
									DialogPage.WARNING);

						}	
					}
				}

			}

		});

		setControl(container);
		createTextBinding();
		setPageComplete(false);
	}
	
	/**
	 * Shows the mode of operationName only when it equals one of the two localized mode labels;
	 * with an empty map, an empty name or any other mode, modeText keeps its previous text.
	 */
	protected void setMode() {
		if(map.size() != 0 && !"".equals(operationName)) {
			mode = map.get(operationName);
			if(mode != null) {
				if(mode.equals(Messages.operationmapping_OperationMappingInputSection_syncmode_xfld)) {
					modeText.setText(Messages.operationmapping_OperationMappingInputSection_syncmode_xfld);
				}else if (mode.equals(Messages.operationmapping_OperationMappingInputSection_asyncmode_xfld)) {
					modeText.setText(Messages.operationmapping_OperationMappingInputSection_asyncmode_xfld);
				}
			}
		}
	}
		/*
		 * Add a selection listener for the combo box
		 */
	private void addComboBoxListener() {
		
		 // On each consumer type change the matching proxy type is stored and given to the content
		 // provider, then the proxy field is cleared, which through its modify listener also
		 // clears the operations and mode.
		 consumerTypeCombo.addSelectionChangedListener(
				 new ISelectionChangedListener()
				 {

					public void selectionChanged(SelectionChangedEvent event) { 
						IStructuredSelection selection = 
								(IStructuredSelection) consumerTypeCombo.getSelection();
						 
						Object object = selection.getFirstElement();
						if( object instanceof ConsumerType ) {
							ConsumerType type = (ConsumerType)object;
							if (type.getName().equals(ConsumerType.SERVICE_CONSUMER
															.getName())){
							
								PROXY_TYPE = "ifmmessif"; //$NON-NLS-1$
								contentProvider.setTypeCategory(PROXY_TYPE);
							}else if (type.getName().equals(ConsumerType.RFC_CONSUMER
															.getName())) {
													
														PROXY_TYPE = "rfcConsumer"; //$NON-NLS-1$
														contentProvider.setTypeCategory(PROXY_TYPE);
										
							}
						}
						proxyTextViewer.getTextWidget().setText("");
						setMessage(null);
					}
				});
	}

	/**
	 * Forces false while the proxy name or the operation is empty, whatever the caller passes; it
	 * reads both widgets, so it works only after createControl has created them.
	 */
	@Override
	public void setPageComplete(boolean complete) {
		if( proxyTextViewer.getTextWidget().getText().isEmpty() || combo.getText().isEmpty() )
			super.setPageComplete(false);
		else
			super.setPageComplete(complete);
	}


	private void createTextBinding() {
		textFocusListener = new FocusLostUpdateListener();
		proxyTextViewer.getTextWidget().addFocusListener(textFocusListener);
	}


	public IConsumerProxy getConProxy() {
		return conProxy;
	}
	public String getOperationName() {
		return operationName;
	}
	public String getMode() {
		return mode;
	}
	
	/**
	 * Runs the proxy search against the project's ABAP destination, parses the response into a
	 * temporary EMF resource and scans the object reference lists under its root for a name equal
	 * to the proxy field text, case included.
	 */
	public IAdtObjectReference getProxyRef(URI resourceURI) throws CoreException{

		final IAbapProject abapProject = this.project
				.getAdapter(IAbapProject.class);

		// Only the last reference whose name equals the typed text is kept, and when none matches,
		// null is returned.
		conProxyDesc = null;
		if(resourceURI != null && !resourceURI.equals("")){ //$NON-NLS-1$
			final IResponse response = ResourceSearch
					.executeProxySearch(abapProject.getDestinationId(),
							resourceURI, IResponse.class);

			try {
				InputStream inputStream = response.getBody().getContent();
				ResourceSetImpl resourceSet = new ResourceSetImpl();
				// The body is parsed from the stream below, not read from this URI's location.
				Resource emfResource = resourceSet.createResource(org.eclipse.emf.common.util.URI.createURI("tmp_resource.basemodel")); //$NON-NLS-1$
				try {
					emfResource.load(inputStream, null);
					//there is only one top-level object
					EObject documentRoot = emfResource.getContents().get(0);
					if (documentRoot != null) {
						for (EObject element : documentRoot.eContents()) {
							if (element instanceof AdtObjectReferenceListImpl) {
								for (IAdtObjectReference reference : ((AdtObjectReferenceListImpl)element).getObjectReference()){
									if(this.proxyTextViewer != null && this.proxyTextViewer.getTextWidget() != null && this.proxyTextViewer.getTextWidget().getText() != null
											&& reference != null && this.proxyTextViewer.getTextWidget().getText().equals(reference.getName())){
											conProxyDesc = reference;
									}
								}

							}
						}
					}

				} catch (IOException e) {
					// A parse failure is rethrown as a CoreException, which the combo focus
					// handler logs.
					String errmsg = MessageUtil.formatExceptionMessage("Method {0}: loading and parsing failed for file {1}: {2}", //$NON-NLS-1$
							new Object[] { "AdtContentProvider#deserializeAdtObjectData", null, e.getLocalizedMessage() });//$NON-NLS-1$
					throw new CoreException(new Status(IStatus.ERROR,
							"com.sap.mts.operationmapping.ui", errmsg, e));

				} finally {
					// The resource is unloaded and the stream closed whether or not parsing
					// succeeded; failures here are only logged.
					try {
						emfResource.unload();
						inputStream.close();
					} catch (IOException e) {
						Activator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.operationmapping.ui", e.getMessage(), e));
					}
				}
			} catch (IOException e3) {
				// A failure reading the response body is only logged, and the method then returns
				// null.
				Activator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.operationmapping.ui", e3.getMessage(), e3));
			}
		}

		return conProxyDesc;
	}
	
	/**
	 * Enables the widget and makes it editable with black text on white; callers wanting a
	 * read-only field call setEditable(false) afterwards.
	 */
	public static void readOnlyTextproperties(Text nameText){

		Color colorBackground = Display.getCurrent().getSystemColor(
			         SWT.COLOR_WHITE);
			  Color colorForeground = Display.getCurrent().getSystemColor(
			         SWT.COLOR_BLACK);
			 nameText.setEnabled(true);
			 nameText.setEditable(true);
			 nameText.setBackground(colorBackground);
				
			  nameText.setForeground(colorForeground);
	}
	
	/**
	 * Returns the counterpart's mode: the third column of the first output row for the input
	 * section, else the input section's mode text; "" when the output tree is empty, null when the
	 * needed widgets are missing.
	 */
	protected String getOperationMode(boolean inputSectionFlag){

		String operationMode = null;

		if (inputSectionFlag){
			if (opnMappingPage != null && opnMappingPage.getOutputSection() != null && opnMappingPage.getOutputSection().getTreeViewer() != null
					&& opnMappingPage.getOutputSection().getTreeViewer().getTree() != null) {

				int targetProxyRowlen = opnMappingPage.getOutputSection().getTreeViewer().getTree().getItemCount();
				if(targetProxyRowlen > 0 ){
					operationMode = opnMappingPage.getOutputSection().getTreeViewer().getTree().getItem(0).getText(2);
				}else{
					operationMode = "";
				}
			}
		}
		else{
			if (opnMappingPage != null && opnMappingPage.getInputSection() != null && opnMappingPage.getInputSection().getModeText() != null) {
				operationMode = opnMappingPage.getInputSection().getModeText().getText().toString();
			}
		}
		return operationMode;
	}
	
	/**
	 * An empty mode means no constraint, so every operation is returned in order; otherwise only
	 * those whose mode in map equals it exactly.
	 */
	protected List<String> getOperationsList(String operationMode, String[] opn, List list) {

		List<String> filteredOpnsList = new ArrayList<String>();

		if (operationMode.equals("")) {
			for (int i = 0; i < list.size(); i++) {
				filteredOpnsList.add(opn[i]);
			}
		} else {
			for (int k = 0; k < opn.length; k++) {
				if (operationMode.equals(map.get(opn[k]))) {
					filteredOpnsList.add(opn[k]);
				}
			}
		}
		return filteredOpnsList;

	}
}
