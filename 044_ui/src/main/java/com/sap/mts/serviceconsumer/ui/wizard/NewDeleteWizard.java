/*
 * Deletes a repository object after showing which objects are affected. init finds the target
 * object's URI and project from the selection. It then sends a GET with delete=showused to fetch
 * the affected objects and runs a transport check for the object. addPages builds the list page
 * from those results, then any subclass pages, then a transport selection page for the project's
 * destination, and createPageControls gives the stored check result to that page. init must
 * therefore run before addPages and createPageControls. The removal itself goes through doDelete
 * with the chosen transport request.
 */
package com.sap.mts.serviceconsumer.ui.wizard;

import com.sap.adt.communication.resources.AdtRestResourceFactory;
import com.sap.adt.communication.resources.IQueryParameter;
import com.sap.adt.communication.resources.IRestResource;
import com.sap.adt.communication.resources.IRestResourceFactory;
import com.sap.adt.communication.resources.QueryParameter;
import com.sap.adt.communication.session.AdtSystemSessionFactory;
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
import com.sap.mts.serviceconsumer.ui.Messages;
import com.sap.mts.serviceconsumer.ui.utils.DeletableObject;
import com.sap.mts.serviceconsumer.ui.utils.DeletableObjectCollectionParser;
import com.sap.mts.serviceconsumer.ui.wizard.pages.NewDeleteWizardPage;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.dialogs.TrayDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.IWizardContainer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IWorkbench;

/**
 * This class handles the overall delete wizard process.
 */
public class NewDeleteWizard extends AbstractDeleteAdtObjectWizard {

	/**
	 * List page; it is built in addPages from deletableObjectlist, so it shows whatever init
	 * loaded.
	 */
	private NewDeleteWizardPage page;
	/**
	 * Set in init from either the selected node or the first delete object; the server calls in
	 * init run only if this and uri are both non-null.
	 */
	private IProject project;
	private URI uri;
	private IAdtTransportSelectionWizardPage transportPage;

	/**
	 * Transport check result computed in init and applied to the transport page only after that
	 * page's controls exist.
	 */
	private IAdtTransportCheckData checkData;
	private DeletableObjectCollectionParser deletableObjects;
	/**
	 * Stays null when init had no URI or project, or the server gave no result; the page is built
	 * with whatever value it holds.
	 */
	private List<DeletableObject> deletableObjectlist;
	/**
	 * Set only when the first selected element is a launchable node holding an AdtObjectReference.
	 */
	private AdtObjectReference repositortObjectListItem ;

	public IProject getProject() {
		return project;
	}

	public AdtObjectReference getRepositortObjectListItem() {
		return repositortObjectListItem;
	}

	public List<DeletableObject> getDeletableObjectlist() {
		return deletableObjectlist;
	}

	public void setDeletableObjectlist(List<DeletableObject> deletableObjectlist) {
		this.deletableObjectlist = deletableObjectlist;
	}

	@Override
	public List<AdtDeleteObject> getDeleteObjects() {
		return super.getDeleteObjects();
	}

	@Override
	public void addPages() {
		// Receives the list fetched in init, so init has to have run before pages are added.
		page = new NewDeleteWizardPage(this, Messages.serviceconsumer_NewDeleteWizard_title_xhed,
				Messages.serviceconsumer_NewDeleteWizard_description_xmsg,deletableObjectlist);
		addPage(page);

		// Subclass pages are placed between the list page and the transport page.
		addDomainSpecificPages();

		// Same destination lookup as in init, so the transport page and the stored check data
		// refer to one system.
		final String destination = getDestination(getProject());
		transportPage = AdtTransportSelectionWizardPageFactory.createTransportSelectionPage(
				AdtTransportServiceFactory.createTransportService(destination));
		addPage(transportPage);

		final IWizardContainer wizardContainer = this.getContainer();
		// The help button is turned off only when the container is a TrayDialog; other containers
		// are left as they are.
		if (wizardContainer instanceof TrayDialog) {
			((TrayDialog) wizardContainer).setHelpAvailable(false);
		}
	}

	/**
	 * 
	 * May be overridden, e.g. to add a more detailed page about used objects
	 * referring to the deleted one.
	 */
	public void addDomainSpecificPages() {
	}

	/**
	 * Hook method for initializing the wizard page.
	 *
	 */
	@Override
	@SuppressWarnings("null")
	public void init(IWorkbench workbench, IStructuredSelection selection) {
		// The base initialization runs before this wizard reads getDeleteObjects below.
		super.init(workbench, selection);
		// Getting back deletable objects from the server using a rest Resource. 
		final IStructuredSelection selectiondata = selection;
		// The selected node takes priority over the delete objects; if neither applies, uri and
		// project keep their previous values and no server call is made.
		if(selectiondata != null && selectiondata.getFirstElement() instanceof AbapRepositoryObjectGenericLaunchableNode
				&& ((AbapRepositoryObjectGenericLaunchableNode) selectiondata.getFirstElement()).getValue() instanceof AdtObjectReference){

			// Used only when the first selected element is a launchable repository node holding an
			// AdtObjectReference; otherwise the delete objects below are used.
			AbapRepositoryObjectGenericLaunchableNode launchableNode = (AbapRepositoryObjectGenericLaunchableNode) selectiondata.getFirstElement();
			repositortObjectListItem = (AdtObjectReference) launchableNode.getValue();
			setUri(repositortObjectListItem.getUri());
			setProject(launchableNode.getProject());
		}
		else if(!getDeleteObjects().isEmpty()){
			// Only the first delete object sets the URI and project, even when several are
			// present.
			AdtDeleteObject adtDeleteObject = getDeleteObjects().get(0);
			setProject( adtDeleteObject.getProject());
			setUri(adtDeleteObject.getAdtObjectRef().getUri());
		}
		// Both values are needed for the destination lookup and the REST path.
		if(getUri() != null && getProject() != null) {
			StringBuilder uriString = new StringBuilder(getUri().toString());
			// The object's own URI is the request path and only this query parameter is added,
			// e.g. ".../obj" is requested as ".../obj?delete=showused".
			final IQueryParameter param1 = new QueryParameter("delete", "showused");
			final String destId = AbapCore.getInstance().getAbapProjectService().getDestinationId(getProject());
			final ISystemSession systemSession = AdtSystemSessionFactory.createSystemSessionFactory().createStatelessSession(destId);
			URI neturi = URI.create(uriString.toString());
			final IRestResourceFactory restResourceFactory = AdtRestResourceFactory.createRestResourceFactory();
			IRestResource resource = restResourceFactory.createRestResource(neturi, systemSession);
			if(resource != null){
				// When no resource is created, deletableObjects keeps its earlier value.
				deletableObjects = resource.get(new NullProgressMonitor(), DeletableObjectCollectionParser.class,param1);
			}
			if(deletableObjects != null){
				deletableObjectlist = deletableObjects.getDeserializedObjects();
			}
			// Get transport data for top selected node.
			final String destination = getDestination(getProject());
			final IAdtTransportService transportService = AdtTransportServiceFactory.createTransportService(destination);
			// The reference only carries the URI string into getURI; getURI returns null if that
			// string is not a valid URI.
			final IAdtObjectReference adtRef = IAdtCoreFactory.eINSTANCE.createAdtObjectReference();
			adtRef.setUri(getUri().toString());
			final IFile file = getFile(getURI(adtRef.getUri()), getProject());
			// The result is kept until createPageControls, because the transport page has no
			// controls yet at this point.
			checkData = transportService.check(file, null, false);
		}
	}

	/**
	 * Returns null instead of throwing when the string is not a valid URI, after printing the
	 * stack trace.
	 */
	private URI getURI(String uriString) {
		URI uri = null;
		try {
			uri = new URI(uriString);
		} catch (final URISyntaxException e) {
			e.printStackTrace();
		}
		return uri;
	}
	@Override
	public void createPageControls(Composite pageContainer) {
		super.createPageControls(pageContainer);

		// Runs after super has created the page controls; the value is null if init skipped the
		// server calls.
		transportPage.setCheckData(checkData);
	}


	public void doDelete(IFile file, String transportRequest, IProgressMonitor monitor)
			throws CoreException {
		// Deletes the file on the server under the given transport request, using the utility
		// supplied by the base class.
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
