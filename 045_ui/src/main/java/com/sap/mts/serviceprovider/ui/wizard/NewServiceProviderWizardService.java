package com.sap.mts.serviceprovider.ui.wizard;

import com.sap.adt.communication.resources.IQueryParameter;
import com.sap.adt.communication.resources.IRestResource;
import com.sap.adt.communication.resources.IUriBuilder;
import com.sap.adt.communication.resources.QueryParameter;
import com.sap.adt.communication.resources.UriBuilder;
import com.sap.adt.tools.core.model.adtcore.IAdtMainObject;
import com.sap.adt.tools.core.sfs.AdtSfsCreationContextAdapter;
import com.sap.adt.tools.core.sfs.ISfsUtil;
import com.sap.adt.tools.core.sfs.SfsUtilFactory;
import com.sap.mts.core.tools.MtsCore;
import com.sap.mts.mm.serviceProvider.IServiceProvider;
import com.sap.mts.serviceprovider.ui.Activator;
import com.sap.mts.serviceprovider.ui.Messages;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRunnable;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.resource.Resource;
import com.sap.mts.mm.serviceProvider.util.ServiceProviderResourceFactory;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;

/**
 * Wizard-side service that creates a service provider on the backend, checks its name, and reads
 * WSDL files; proxyUri keeps the last URI built by validateName.
 */
public class NewServiceProviderWizardService {
	
	private final ServiceProviderWizardData wizardData;
	private URI proxyUri;

	public NewServiceProviderWizardService(ServiceProviderWizardData wizardData) {
		this.wizardData = wizardData;
	}

	public void doOpenEditor(IFile file) throws CoreException {
		// Assumes an active workbench window exists; only a null page is guarded, and then no
		// editor opens.
		IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		if (page != null) {
			// Open created file in editor
			wizardData.getDelegate().openEditor(page, file);
		}
	}
	/**
	 * This is to create ServiceProvider model objects with given transport request and progress monitor.
	 * @param monitor IProgressMonitor
	 * @return IStatus
	 */
	public IStatus finishWizard(final IProgressMonitor monitor) {
		
		// Read before the runnable is built so the value stays fixed for the whole workspace
		// operation.
		final String transportRequest = wizardData.getTransportRequest();
		
		IWorkspaceRunnable createOperation = new IWorkspaceRunnable() {

			// The 30 units match the worked(10) and worked(30) calls in doCreate.
			public void run(IProgressMonitor monitor) throws CoreException {
				monitor.beginTask(null, 30);
				doCreate(wizardData.getServiceProvider(), transportRequest, monitor);
			}
		};

		// AVOID_UPDATE delays resource change events until the operation ends, so listeners see
		// the file create once.
		try {
			/** Create actual ServiceProvider object **/
			ResourcesPlugin.getWorkspace().run(createOperation, null, IWorkspace.AVOID_UPDATE, monitor);
		} catch (CoreException e) {
			Activator.getDefault().getLog()
					.log(new Status(IStatus.ERROR, "com.sap.mts.serviceprovider.ui", e.getMessage(), e)); //$NON-NLS-1$
			// A failure returns the CoreException status and skips monitor.done() here; doCreate's
			// finally has already called done on the inner monitor.
			return e.getStatus();
		}
		monitor.done();
		return ValidationStatus.OK_STATUS;
	}

	/**
	 * After creation of ServiceProvider model, this method will post model data to backend adt servlet.
	 * @param serviceProvider IServiceProvider
	 * @param transportRequest String
	 * @param monitor IProgressMonitor
	 * @throws CoreException
	 */
	private void doCreate(IServiceProvider serviceProvider, String transportRequest, IProgressMonitor monitor)
			throws CoreException {

		IFile file = wizardData.getServiceProviderFile();
		// The model is serialized before the remote call, so a save failure stops things before
		// the backend is contacted.
		InputStream inputStream = getInputStreamForContract(serviceProvider, file);

		monitor.worked(10);

		try {
			ISfsUtil util = SfsUtilFactory.createSfsUtil();
			
			// The content type must match the XML written by getInputStreamForContract.
			AdtSfsCreationContextAdapter ctx = new AdtSfsCreationContextAdapter("application/xml"); //$NON-NLS-1$
			ctx.setTransportRequest(transportRequest);
			
			util.createFileRemote(file, inputStream, ctx, monitor); 
			monitor.worked(30);
		} finally {
			// Runs even on failure, and the stream is closed here because createFileRemote does
			// not own it.
			monitor.done();
			try {
				inputStream.close();
			} catch (IOException e) {
				Activator
						.getDefault()
						.getLog()
						.log(new Status(IStatus.INFO, "com.sap.mts.serviceprovider.ui", e //$NON-NLS-1$
								.getMessage(), e));
			}
		}
	}
	
	/**
	 * Get inputStream Object from ServiceProvider Object.
	 * @param serviceProvider IServiceProvider
	 * @param file IFile
	 * @return InputStream
	 * @throws CoreException
	 */
	private InputStream getInputStreamForContract(IServiceProvider serviceProvider, IFile file) throws CoreException {

		// The resource URI comes from the target file path, so the saved XML is tied to the same
		// workspace path it is created at.
		org.eclipse.emf.common.util.URI uri = org.eclipse.emf.common.util.URI.createPlatformResourceURI(file.getFullPath().toString(), true);
		// the object file has no extension: the document is written by the model's own factory
		Resource resource = new ServiceProviderResourceFactory().createResource(uri);
		// Adding the object to a new resource moves it out of any resource it was in before, since
		// EMF contents are containment.
		resource.getContents().add(serviceProvider);

		final ByteArrayOutputStream outputStream = new ByteArrayOutputStream(1000);

		try {
			resource.save(outputStream, null);
		} catch (IOException e) {
			Activator
			.getDefault()
			.getLog()
			.log( new Status( IStatus.ERROR, "com.sap.mts.serviceprovider.ui", e.getMessage(), e )); //$NON-NLS-1$
			// A save failure comes back as a CoreException whose status severity is ERROR, so callers
			// that check severity will read it as an error.
			throw new CoreException(
					new Status(IStatus.ERROR, "com.sap.mts.serviceprovider.ui", Messages.serviceProvider_NewServiceProviderWizardService_IOException_xmsg, e)); //$NON-NLS-1$
		}

		// The whole document is held in memory; 1000 bytes is just the starting size and the
		// buffer grows as needed.
		return new ByteArrayInputStream(outputStream.toByteArray(), 0, outputStream
				.size());

	}
	
	/**
	 * This method validates ServiceProvider model data with backend server.
	 * @param adtMainObject IAdtMainObject
	 * @param proj IProject
	 * @return IStatus
	 */
	public IStatus validateName(IAdtMainObject adtMainObject, IProject proj, boolean wsdlSelected) {
		// Stays null for non-service-provider objects, and then no prefix parameter is sent.
		IServiceProvider serviceProviderObj = null;
		if(adtMainObject instanceof IServiceProvider){
			serviceProviderObj = (IServiceProvider) adtMainObject;
		}
		
		final MtsCore ioHelper = new MtsCore();
		final IUriBuilder uriBuild = new UriBuilder();
		// Name and type go in the path and the name goes in the query as well; both must match
		// what the backend endpoint expects.
		proxyUri = uriBuild.addPathSegments(new String[] {"sap", "bc", "esproxy", "validate", "name", adtMainObject.getName(), "type", adtMainObject.getType()}) //$NON-NLS-1$ //$NON-NLS-2$
							.makePathAbsolute().getUri();
		
		final IRestResource proxyResource = ioHelper.createStatelessRestResource(proj, proxyUri);
		
		List<IQueryParameter> queryParams= new ArrayList<IQueryParameter>();
		queryParams.add(new QueryParameter("objtype", "INTF")); //$NON-NLS-1$ //$NON-NLS-2$
		queryParams.add(new QueryParameter("name", adtMainObject.getName())); //$NON-NLS-1$
		// Throws if the object has no package reference; that happens outside the try, so it is
		// not turned into an error status.
		queryParams.add(new QueryParameter("packageName", adtMainObject.getPackageRef().getName())); //$NON-NLS-1$
		queryParams.add(new QueryParameter("objectcategory", "INBOUND_INTERFACE")); //$NON-NLS-1$ //$NON-NLS-2$
		
		if(wsdlSelected){
			queryParams.add(new QueryParameter("genappl", "WEBSERVICES")); //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		// An empty or null prefix is left out rather than sent blank.
		if(serviceProviderObj != null && serviceProviderObj.getPrefix() != null && !"".equals(serviceProviderObj.getPrefix())){ //$NON-NLS-1$
			queryParams.add(new QueryParameter("prefix", serviceProviderObj.getPrefix()));//$NON-NLS-1$
		}
		
		try {
			/** Because this backend service doesn't have content, requestContent can be null*/
			proxyResource.post(null, null, queryParams.toArray(new IQueryParameter[queryParams.size()]));
		}catch (Exception e) {
			Activator.getDefault().getLog()
			.log(new Status(IStatus.ERROR, "com.sap.mts.serviceprovider.ui", e.getMessage(), e)); //$NON-NLS-1$
			// Any backend rejection, or any other failure, becomes an ERROR status carrying the
			// server's localized message.
			return new Status(IStatus.ERROR, "com.sap.mts.serviceprovider.ui", e.getLocalizedMessage(), e); //$NON-NLS-1$
		}
		
		return Status.OK_STATUS;
		
	}

	/**
	 * The purpose of this method is to read all the characters available in the WSDL file.
	 * @param filepath String
	 * @throws IOException
	 * @return String
	 */
	public String validateWSDLContent(String filepath) throws IOException {
		FileInputStream fis = null;
		InputStreamReader isr = null;
		BufferedReader br = null;
		String line = null;
		// Stays null if the file open fails; the exception then leaves the method before toString
		// is reached.
		StringBuilder bud = null;
		
		try{
			fis = new FileInputStream(filepath);
			isr = new InputStreamReader(fis, "UTF-8"); //$NON-NLS-1$
			br = new BufferedReader(isr);
			bud = new StringBuilder();
			line = br.readLine();
			
			while (line != null) {
				bud.append(line).append('\n');
				line = br.readLine();
			}
		}catch(IOException e){
			throw e;
		}finally{
			if(br != null){
				// Closing the reader also closes the readers and stream underneath, so fis is
				// closed directly only when the reader was never built.
				br.close();
			} else if (fis != null){
				fis.close();
			}
		}
		
		return bud.toString();
	}

}
