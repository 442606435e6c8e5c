/*
 * Runs the rename flow for a service provider object as a JFace wizard. addPages locks the
 * object's workspace file, builds a rename page and, when no transport request is already known, a
 * transport selection page, then unlocks. A page-changing listener registered in setContainer
 * validates the transport layer in a progress runnable before the user moves forward onto the
 * transport page, and stores the resulting check data in that page. performFinish hands the
 * transport request to the rename page, taking it from the selection page if one exists or
 * otherwise from the assigned request. wizardData is created in addPages and must hold the project
 * before getDestination or doValidateTransportLayer run.
 */
package com.sap.mts.serviceprovider.ui.wizard;

import com.sap.adt.tools.core.internal.locking.AdtLockResult;
import com.sap.adt.tools.core.internal.sfs.AdtRequestDataProvider;
import com.sap.adt.tools.core.model.adtcore.IAdtMainObject;
import com.sap.adt.tools.core.model.adtcore.IAdtObject;
import com.sap.adt.tools.core.objecttype.AdtObjectTypeRegistryFactory;
import com.sap.adt.tools.core.objecttype.IAdtObjectTypeInfo;
import com.sap.adt.tools.core.project.IAbapProject;
import com.sap.adt.tools.core.sfs.IAdtRequestDataProvider;
import com.sap.adt.tools.core.sfs.ISfsUtil;
import com.sap.adt.tools.core.sfs.SfsUtilFactory;
import com.sap.adt.tools.core.ui.transport.handler.TransportManager;
import com.sap.adt.tools.core.ui.wizards.AdtWizardDelegate;
import com.sap.adt.transport.AdtTransportServiceFactory;
import com.sap.adt.transport.IAdtTransportCheckData;
import com.sap.adt.transport.IAdtTransportService;
import com.sap.adt.transport.ui.wizard.AdtTransportSelectionWizardPageFactory;
import com.sap.adt.transport.ui.wizard.IAdtTransportSelectionWizardPage;
import com.sap.mts.serviceprovider.ui.Activator;
import com.sap.mts.serviceprovider.ui.Messages;
import com.sap.mts.serviceprovider.ui.wizard.pages.ServiceProviderRenameWizardPage;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.workspace.util.WorkspaceSynchronizer;
import org.eclipse.jface.dialogs.IPageChangingListener;
import org.eclipse.jface.dialogs.PageChangingEvent;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.wizard.IWizardContainer;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Composite;

public class ServiceProviderRefactoringWizard extends Wizard {

	/**
	 * Name before the rename; passed unchanged to the rename page together with eObject and
	 * editingDomain.
	 */
	private String oldName;					
	private EditingDomain editingDomain;	
	private ServiceProviderRenameWizardPage refWizPage;
	private EObject eObject;				
	private IPageChangingListener pageChangingListener;
	private IAdtTransportSelectionWizardPage tranSelpage;
	protected AdtWizardDelegate delegate = new AdtWizardDelegate();
	private IAdtObject adtObject;
	/**
	 * Request read from the transport manager in addPages; getTransportRequest returns it only
	 * when no selection page was added.
	 */
	private String transportRequest;	
	/**
	 * Stays null until addPages gets a successful lock, and getDestination and
	 * doValidateTransportLayer dereference it.
	 */
	private	ServiceProviderWizardData wizardData;
	private IAdtObjectTypeInfo adtObjectTypeInfo;
	/**
	 * When it equals "test", addPages resolves the file from the full URI path instead of dropping
	 * the first segment.
	 */
	private String testparam;
	
	/**
	 * Construct the ServiceProviderRefactoringWizard from a IServiceProvider model object, editing domain object,
	 * old name and adt generic object
	 * @param oldName String
	 * @param eObject EObject
	 * @param editingDomain EditingDomain
	 * @param adtObj IAdtObject
	 */
	public ServiceProviderRefactoringWizard(String oldName, EObject eObject, EditingDomain editingDomain,IAdtObject adtObj, String test) {
		this.oldName = oldName;
		this.editingDomain = editingDomain;
		this.eObject=eObject;
		adtObject = adtObj;
		testparam = test;
		
	}
		
	public void addPages() {
		
		IFile fi = null;
		
		try {
			
			// Getting the URI of the artifact.
			URI componentURI = adtObject.eResource().getURI();	
			URI  renamedComponentURI = componentURI;
			Path pth = new Path(renamedComponentURI.path());
			// Dropping the first segment turns a path such as /resource/P/f into P/f, which the
			// workspace root resolves as file f in project P.
			fi= ResourcesPlugin.getWorkspace().getRoot().getFile(pth.removeFirstSegments(1));
		    if("test".equals(testparam)){ // $NON-NLS-1$
		    	fi= ResourcesPlugin.getWorkspace().getRoot().getFile(pth);	
		    }
		    ISfsUtil sfsUtil = SfsUtilFactory.createSfsUtil();
		    // All page creation depends on this lock: if the status is not OK the wizard gets no
		    // pages at all.
		    IStatus result = sfsUtil.lockAndReturnStatus(fi, new NullProgressMonitor());
			
		    if (result.isOK()) {
		    	
		    		IAdtRequestDataProvider lockData = new AdtRequestDataProvider(fi);
		    		AdtLockResult lockResult = lockData.getLockResult();
		    		TransportManager trManger = new TransportManager(fi);
		    		wizardData =  new ServiceProviderWizardData();
		    		
		    		//Renaming page
		    		refWizPage = new ServiceProviderRenameWizardPage(Messages.serviceprovider_TypeRefactoringWizard_title_xgrp, oldName, eObject, editingDomain, wizardData, adtObject);
		    		// Must come after wizardData is created and before getDestination below, which
		    		// reads the project back from wizardData.
		    		wizardData.setProject(getProject());
		    		wizardData.setObjectURI(componentURI);
		    
		    addPage(refWizPage);
			
		    transportRequest = trManger.getAssignedRequest();
 		    // A transport selection page is added when the object has no assigned request or the
 		    // lock result names no request owner; otherwise the assigned request is used as it is.
 		    if (transportRequest == null || lockResult.getTransportRequestOwner()==null) {
		    	String destination = getDestination();
		    	// create the transport selection wizard page for the update transport check
				tranSelpage= AdtTransportSelectionWizardPageFactory.createTransportSelectionPage(AdtTransportServiceFactory
							.createTransportService(destination));
					
				// add the transport selection wizard page to the wizard
				addPage(tranSelpage);
					
				
				// Wizard's own addPages adds nothing, so the rename page and the optional
				// transport page are the only pages.
				super.addPages();
		    }
		    
		    // Releases the lock taken above once the pages exist; the rename page and transport
		    // lookup run while the lock is held.
		    sfsUtil.unlockDevelopmentObject(fi);
		    
		    }
	
		} catch (CoreException e) {
	            // A CoreException from locking, the transport lookup or page setup is only logged,
	            // and pages added before it stay in the wizard.
	            Activator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.serviceprovider.ui", e.getMessage(), e)); //$NON-NLS-1$
		}
		
	}
	
	

	public void createPageControls(Composite pageContainer) {
		setWindowTitle(Messages.serviceprovider_TypeRefactoringWizard_windowTitle_xhed);
		super.createPageControls(pageContainer);	
	}
	

	public boolean canFinish(){
		return super.canFinish();
	}
	
	
	 
    public boolean performFinish() {
    	
    	String str = this.getTransportRequest();
    	
		boolean status = false;
		try {
			// Returns false whenever the rename page throws. For an InvocationTargetException the
			// cause's message goes to the transport page, which is marked incomplete so Finish
			// stays disabled; any other exception is only printed.
			status = refWizPage.performFinish(str);
		} 
		catch (InvocationTargetException e) {
			Throwable targetException = e.getTargetException();
			
			/** Add error message **/
			if(tranSelpage != null){
				tranSelpage.setErrorMessage(targetException.getLocalizedMessage());
				/** disallow to finish **/
				tranSelpage.setPageComplete(false);
				
			}
			
			Activator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.serviceprovider.ui", e.getMessage(), e)); //$NON-NLS-1$
		} 
		catch (Exception e) {
			e.printStackTrace();
		}
		
		return status;
    }
    
    public void setContainer(IWizardContainer container) {
		super.setContainer(container);
		// The null check registers the listener only once even if setContainer is called again; a
		// container that is not a WizardDialog makes the Assert throw.
		if (pageChangingListener == null && container != null) {
			Assert.isLegal(container instanceof WizardDialog, "Wizard container must be of type WizardDialog"); //$NON-NLS-1$
			pageChangingListener = new PageChangeListener();
			((WizardDialog) container).addPageChangingListener(pageChangingListener);
		}
	}
    
	/** 
	 * the page change listener that validates the transport layer before the transport selection page is shown
	 */
	private final class PageChangeListener implements IPageChangingListener {

		/**
		 * @see org.eclipse.jface.dialogs.IPageChangingListener#handlePageChanging(org.eclipse.jface.dialogs.PageChangingEvent)
		 */
		public void handlePageChanging(PageChangingEvent event) {
			IWizardPage page = (IWizardPage) event.getCurrentPage();
			IWizardPage targetPage = (IWizardPage) event.getTargetPage();
			
			
			// Lets through only forward moves onto the transport page: the target must be that
			// page and also the page after the current one. When no transport page was added,
			// tranSelpage is null, equals fails and nothing is validated.
			if (!targetPage.equals(tranSelpage) || !targetPage.equals(getNextPage(page))){
				//do nothing if next page is not the Transport Selection Page or the Navigation was backward
				return;
			}
			
			
			try {
				// With fork and cancelable both true, the runnable runs outside the UI thread and
				// the dialog offers a cancel button while it runs.
				getContainer().run(true, true, new IRunnableWithProgress() {

					public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
						try {
							monitor.beginTask("", 30); //$NON-NLS-1$
							
							// The validation gets ten of the thirty ticks given to the monitor.
							IStatus result = doValidateTransportLayer(new SubProgressMonitor(monitor, 10));
							
							/** do cancel if a critical error occurs **/
							if (result.getSeverity() == IStatus.CANCEL)
								throw new InterruptedException();
						} finally {
							monitor.done();
						}
					}
				});
			} catch (InterruptedException e) {
				Activator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.serviceprovider.ui", e.getMessage(), e)); //$NON-NLS-1$
				// An InterruptedException, thrown above for a CANCEL severity, vetoes the page
				// change by clearing doit; an ERROR status from the validation does not stop the
				// move.
				event.doit = false;
				return;
			} catch (InvocationTargetException e) { //OK to proceed with the page change
				Activator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.serviceprovider.ui", e.getMessage(), e)); //$NON-NLS-1$
			}
		}	
	}
	
	/**
	 * Validate the transport layer for the ServiceProvider file name
	 * @param monitor IProgressMonitor
	 * @return IStatus
	 */
	IStatus doValidateTransportLayer(IProgressMonitor monitor) {
		// Starts as OK; each problem adds an ERROR child, which raises the MultiStatus severity to
		// ERROR so that checkData is not stored at the end.
		MultiStatus status = new MultiStatus("com.sap.mts.serviceprovider.ui", IStatus.OK, new IStatus[] {}, null, null); //$NON-NLS-1$
		IAdtTransportCheckData checkData;
		checkData = null;
		IFile resource;

		monitor.beginTask("", 1); //$NON-NLS-1$
		monitor.subTask(Messages.serviceprovider_RenameWizard_progressBar_xmsg);

		String destination = getDestination();
		IProject project = wizardData.getProject();

		try {
			// With no destination nothing is checked and the status stays OK, so a null checkData
			// is stored in the transport page.
			if (destination != null && !destination.isEmpty()) {
				final IAdtTransportService srv = AdtTransportServiceFactory.createTransportService(destination);
				if(adtObject != null){

					String type = adtObject.getType();
					if (type != null) {

						resource = getFile(project);

						if (adtObject instanceof IAdtMainObject) {
							// getTransportLayer reads tranSelpage; when called from the listener,
							// tranSelpage is the target page and therefore not null.
							if(this.getTransportLayer() != null){
								checkData = srv.check(resource, ((IAdtMainObject) adtObject).getPackageRef().getName(), true, getTransportLayer());
							}else{
								checkData = srv.check(resource, ((IAdtMainObject) adtObject).getPackageRef().getName(), true);
							}

						} else {
							// Objects that are not main objects end here, and the catch below
							// turns the exception into an error status carrying this message.
							throw new UnsupportedOperationException(Messages.serviceprovider_RenameWizard_Error1_xmsg);
						}

					} else {
						IStatus resultStatus = new Status(IStatus.ERROR, "com.sap.mts.serviceprovider.ui", NLS.bind(Messages.serviceprovider_RenameWizard_Error2_xmsg, adtObject.getType())); //$NON-NLS-1$
						status.add(resultStatus);
					}

				} else {

					IStatus resultStatus = new Status(IStatus.ERROR, "com.sap.mts.serviceprovider.ui", Messages.serviceprovider_RenameWizard_Error3_xmsg); //$NON-NLS-1$
					status.add(resultStatus);
				}
			}
		} catch (Exception e) {
			IStatus resultStatus = new Status(IStatus.ERROR, "com.sap.mts.serviceprovider.ui", e.getLocalizedMessage(), e); //$NON-NLS-1$
			// Exceptions also put their message on the transport page as an error, besides adding
			// it to the returned status.
			tranSelpage.setErrorMessage(resultStatus.getMessage());
			status.add(resultStatus);
		}

		monitor.worked(1);
		monitor.done();
		// Check data is stored only when no error was collected above.
		if (status.isOK()) {
			tranSelpage.setCheckData(checkData); // save the new check data into the transport selection page
		}
		return status;
	}

	/**
	 * Returns null when wizardData holds no project; otherwise the destination ID of the project's
	 * ABAP project adapter.
	 */
	private String getDestination(){
		IProject project = wizardData.getProject();
		IAbapProject aProject;
		String destination = null;
		if (project != null) {	
			aProject = project.getAdapter(IAbapProject.class);				
			destination = aProject.getDestinationId();						
		} 
		return destination;
	}
	
	/**
	 * Finds the project through eObject's EMF resource and its workspace file, so both must exist
	 * when addPages calls this.
	 */
	private IProject getProject(){
		EObject eObj = eObject;			
		Resource res = eObj.eResource();
		IFile file = WorkspaceSynchronizer.getFile(res);		
		return file.getProject();
	}
	
	protected String getTransportLayer() {
		return tranSelpage.getTransportLayer();
	}




	
	/**
	 * Retrieve the interface file for the selected project
	 * @param project IProject
	 * @throws CoreException
	 * @return IFile
	 */
	protected IFile getFile(IProject project) throws CoreException {
		adtObjectTypeInfo = AdtObjectTypeRegistryFactory.getObjectTypeRegistry()
				.getObjectTypeById("com.sap.mts.serviceprovider.ui.objectTypeInfo"); //$NON-NLS-1$
		// Asks the registered object type for the platform path of "CLAS" followed by the object
		// name, for example "CLASZSP" for a name ZSP, resolves it in the project and registers the
		// file with the SFS before the transport check uses it.
		IPath filePath = adtObjectTypeInfo.getResourceInfo().getPlatformResourcePath("CLAS" + adtObject.getName());//$NON-NLS-1$
		IFile file = project.getFile(filePath);
		SfsUtilFactory.createSfsUtil().addDevelopmentObjectToSfs(file, new NullProgressMonitor());
		return file;
	}
	
	/**
	 * Prefers the selection page's number when that page exists, so a request chosen there
	 * overrides the one assigned at addPages.
	 */
	public String getTransportRequest(){
		String tr = null;
		if(tranSelpage == null){
			tr = this.transportRequest;
		}
		else{
			tr = this.tranSelpage.getTransportRequestNumber();
		}
		return tr;
	}

}
