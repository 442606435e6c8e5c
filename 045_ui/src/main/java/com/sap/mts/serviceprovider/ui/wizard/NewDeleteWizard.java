/*
 * Deletes ADT repository objects through a wizard that first asks the backend which objects the
 * deletion touches and checks the transport requirements. In init, the target URI and project come
 * from the active workbench selection, or from the first delete object. A GET on that URI with the
 * query parameter delete=showused is parsed into a list of deletable objects, and a transport
 * check runs on the object's file. addPages then builds the main page from that list, followed by
 * a transport page, and createPageControls hands the check result to that page. So init must run
 * before addPages, and addPages before createPageControls.
 */
package com.sap.mts.serviceprovider.ui.wizard;

import com.sap.adt.communication.AdtCommunicationFrameworkPlugin;
import com.sap.adt.communication.resources.IQueryParameter;
import com.sap.adt.communication.resources.IRestResource;
import com.sap.adt.communication.resources.IRestResourceFactory;
import com.sap.adt.communication.resources.QueryParameter;
import com.sap.adt.communication.session.ISystemSession;
import com.sap.adt.projectexplorer.ui.internal.node.AbapRepositoryObjectGenericLaunchableNode;
import com.sap.adt.tools.core.AbapCore;
import com.sap.adt.tools.core.AdtObjectReference;
import com.sap.adt.tools.core.delete.AdtDeleteObject;
import com.sap.adt.tools.core.model.adtcore.IAdtCoreFactory;
import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.adt.tools.core.ui.wizards.AbstractDeleteAdtObjectWizard;
import com.sap.adt.transport.AdtTransportServiceFactory;
import com.sap.adt.transport.IAdtTransportCheckData;
import com.sap.adt.transport.IAdtTransportService;
import com.sap.adt.transport.ui.wizard.AdtTransportSelectionWizardPageFactory;
import com.sap.adt.transport.ui.wizard.IAdtTransportSelectionWizardPage;
import com.sap.mts.serviceprovider.ui.Messages;
import com.sap.mts.serviceprovider.ui.util.DeletableObject;
import com.sap.mts.serviceprovider.ui.util.DeletableObjectCollectionParser;
import com.sap.mts.serviceprovider.ui.wizard.pages.NewDeleteWizardPage;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.TrayDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.IWizardContainer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;

/**
 * Support Wizard for Deleting
 *
 */
@SuppressWarnings("restriction")
public class NewDeleteWizard extends AbstractDeleteAdtObjectWizard {

	/**
	 * Main page, built in addPages from deletableObjectlist as it stands at that moment.
	 */
	private NewDeleteWizardPage page;
    private IProject project;
    /**
     * URI of the object being deleted, set in init from either the selected node or the first
     * delete object.
     */
    private URI uri;
	private IAdtTransportSelectionWizardPage transportPage;
    /**
     * Result of the transport check in init. It stays null when init skips the request or no
     * resource is created, and is passed to the transport page in createPageControls.
     */
    private IAdtTransportCheckData checkData;
    /**
     * Parsed backend response. It is null when the request threw or never ran.
     */
    private DeletableObjectCollectionParser deletableObjects;
    /**
     * List shown on the main page. It is null unless a response was parsed or the setter was
     * called.
     */
    private List<DeletableObject> deletableObjectlist;
	/**
	 * Reference taken from the selected repository node in init, when such a node is selected.
	 */
	private AdtObjectReference repositortObjectListItem;

    public IProject getProject() {
    	return project;
	}

    /**
     * Only delegates to the superclass.
     */
    @Override
    public void setDeleteObjects(List<AdtDeleteObject> deleteObjects) {
    	
    	super.setDeleteObjects(deleteObjects);
    }
    public void setDeletableObjectlist(List<DeletableObject> deletableObjectlist) {
		this.deletableObjectlist = deletableObjectlist;
	}
    
     public void setRepositortObjectListItem(AdtObjectReference adtObjectReference) {
		repositortObjectListItem = adtObjectReference;
	}

	public AdtObjectReference getRepositortObjectListItem() {
		return repositortObjectListItem; 
	}

	public List<DeletableObject> getDeletableObjectlist() {
		return deletableObjectlist;
	}

	@Override
	public List<AdtDeleteObject> getDeleteObjects() {
		return super.getDeleteObjects();
	}

	/**
     * @see AbstractDeleteAdtObjectWizard#AbstractDeleteAdtObjectWizard()
     * Set Window Title
     */
    public NewDeleteWizard() {

        super();
        setWindowTitle(Messages.serviceprovider_NewDeleteWizard_windowTitle_xhed);
    }

    /**
     * Page order is main page, subclass pages, then transport page. The main page receives
     * whatever list init produced, which may be null.
     */
    @Override
    public void addPages() {
        // Main Page
    	page = new NewDeleteWizardPage(this, Messages.serviceprovider_NewDeleteWizard_title_xhed,
                Messages.serviceprovider_NewDeleteWizard_description_xmsg, deletableObjectlist);
        addPage(page);
        addDomainSpecificPages();
       
       
        // Add transport Page
        String destination = getDestination(getProject());
       
        // The transport service targets the destination of the project set in init, so this needs
        // init to have run first.
        IAdtTransportService transportService = AdtTransportServiceFactory.createTransportService(destination);
        transportPage = AdtTransportSelectionWizardPageFactory.createTransportSelectionPage(transportService);
        addPage(transportPage);
        // Remove Help Button
        IWizardContainer wizardContainer = getContainer();
        // The help button is hidden only when the container is a TrayDialog; otherwise it is left
        // unchanged.
        if (wizardContainer instanceof TrayDialog) {
            ((TrayDialog)wizardContainer).setHelpAvailable(false);
        }
	
		
    }

    /**
     * Extension point for subclasses
     */
    public void addDomainSpecificPages() {
    }

	@Override
	public void init(IWorkbench workbench, IStructuredSelection selection) {

		super.init(workbench, selection);
		
		// The selection is taken from the active workbench window, not from the selection
		// argument, and is only used when it is an IStructuredSelection.
		ISelection activeSelection = workbench.getActiveWorkbenchWindow().getSelectionService().getSelection();
		// Any non-structured selection becomes null, which sends the code to the delete-object
		// branch.
		IStructuredSelection selectiondata = activeSelection instanceof IStructuredSelection ? (IStructuredSelection) activeSelection : null;
		
		// Both instanceof checks guard the two casts that follow: the first element must be a
		// launchable node whose value is an AdtObjectReference.
		if(selectiondata!=null && selectiondata.getFirstElement() instanceof AbapRepositoryObjectGenericLaunchableNode
				&& ((AbapRepositoryObjectGenericLaunchableNode) selectiondata.getFirstElement()).getValue() instanceof AdtObjectReference)
		{
			
			// Only the first selected element is used, and only when it is a launchable repository
			// node; any other element type falls back to the delete objects.
			AbapRepositoryObjectGenericLaunchableNode launchableNode = (AbapRepositoryObjectGenericLaunchableNode) selectiondata.getFirstElement();
			repositortObjectListItem = (AdtObjectReference) launchableNode.getValue();
	        setUri(repositortObjectListItem.getUri());
            setProject(launchableNode.getProject());

		}
		else if(!getDeleteObjects().isEmpty())
		{
			// Only the first delete object is used; the project and URI come from it.
			AdtDeleteObject adtDeleteObject = getDeleteObjects().get(0);
            setProject(adtDeleteObject.getProject());
            setUri(adtDeleteObject.getAdtObjectRef().getUri());
			
		}
		// If either value is still null, neither the request nor the transport check runs, so
		// deletableObjectlist and checkData keep their earlier values.
		if (getUri() != null && getProject() != null) {

			StringBuilder uri = new StringBuilder(getUri().toString());

			// Passed to the GET below as the query parameter delete=showused.
			IQueryParameter param1 = new QueryParameter("delete", "showused");

			String destId = AbapCore.getInstance().getAbapProjectService().getDestinationId(getProject());
			// A stateless session opened on the project's destination id carries the request.
			ISystemSession systemSession = AdtCommunicationFrameworkPlugin.getDefault().getFactory()
					.createSystemSessionFactory().createStatelessSession(destId);

			// Rebuilds the same URI from its string form; URI.create throws an unchecked exception
			// on malformed input.
			URI neturi = URI.create(uri.toString());

			IRestResourceFactory restResourceFactory = AdtCommunicationFrameworkPlugin.getDefault().getFactory()
					.createRestResourceFactory();
			IRestResource resource = restResourceFactory.createRestResource(neturi, systemSession);

			if (resource != null) {

				try {
					// On any exception an information dialog shows the localized message, and
					// execution continues to the transport check.
					deletableObjects = resource.get(new NullProgressMonitor(), DeletableObjectCollectionParser.class,
							param1);
				} catch (Exception excp) {
					MessageDialog.openInformation(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
							Messages.serviceProvider_NewDeleteWizard_ErrorMsg_xmsg, excp.getLocalizedMessage().toString());
				}
					// The list is replaced only when a parser came back, so after a failed request
					// the earlier list remains.
					if (deletableObjects != null)
						deletableObjectlist = deletableObjects.getDeserializedObjects();

					String destination = getDestination(getProject());
					IAdtTransportService transportService = AdtTransportServiceFactory
							.createTransportService(destination);
					IAdtObjectReference adtRef = IAdtCoreFactory.eINSTANCE.createAdtObjectReference();
					adtRef.setUri(getUri().toString());
					// The URI string goes through an ADT reference and back through getURI, which
					// yields null if the string does not parse.
					IFile file = getFile(getURI(adtRef.getUri()), getProject());
					checkData = transportService.check(file, null, false);
				
			}
		}

	}

    /**
     * Returns null instead of throwing when the string is not a valid URI, and prints the stack
     * trace.
     */
    private URI getURI(String uriString){
		URI uri = null;
		try {
			 uri = new URI(uriString);
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}
		return uri;
    }
	@Override
	public void createPageControls(Composite pageContainer) {

		super.createPageControls(pageContainer);
		// transportPage is created in addPages, so addPages must have run. Setting checkData here,
		// after the controls exist, applies the result of init to the page.
		transportPage.setCheckData(checkData);
	}


	/**
	 * Deletes the file on the remote system under the given transport request, through the
	 * inherited SFS utility.
	 */
	public void doDelete(IFile file, String transportRequest, IProgressMonitor monitor) throws CoreException {
		getSfsUtil().deleteFileRemote(file, transportRequest, monitor);
	}

	public URI getUri() {
		return uri;
	}

	public void setUri(URI uri) {
		this.uri = uri;
	}

	public void setProject(IProject project) {
		this.project = project;
	}

}
