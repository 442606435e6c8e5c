/*
 * Creates a service consumer object on the server and checks inputs for its wizard. finishWizard
 * runs doCreate inside a workspace operation. doCreate wraps the model object in a document root,
 * serializes it to XML in memory and uploads the bytes as a new remote file under the chosen
 * transport request. Failures come back as an IStatus instead of being thrown. validateName posts
 * the object's name, type, package and optional prefix to a validation endpoint and turns any
 * exception into an error status. validateWSDLContent reads a local file into a string. The wizard
 * data passed to the constructor is shared by all calls and must already hold the consumer, target
 * file, transport request and editor delegate.
 */
package com.sap.mts.serviceconsumer.ui.wizard;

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
import com.sap.mts.serviceConsumer.IDocumentRoot;
import com.sap.mts.serviceConsumer.IServiceConsumer;
import com.sap.mts.serviceConsumer.IServiceConsumerFactory;
import com.sap.mts.serviceConsumer.util.ServiceConsumerResourceFactory;
import com.sap.mts.serviceconsumer.ui.Messages;
import com.sap.mts.serviceconsumer.ui.ServiceConsumerActivator;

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
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;

public class NewServiceConsumerWizardService{
	
	@SuppressWarnings("restriction")
	private final ServiceConsumerWizardData wizardData;
	/**
	 * URI built by the last validateName call; each call overwrites it.
	 */
	private URI proxyUri = null;
	
	public NewServiceConsumerWizardService(final ServiceConsumerWizardData data) {
		this.wizardData = data;
	}

	@SuppressWarnings("restriction")
	public void doOpenEditor(final IFile file) throws CoreException {
		final IWorkbenchPage activePage = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();

		// When no active page exists, no editor is opened and no error is raised.
		if (activePage != null) {
			wizardData.getDelegate().openEditor(activePage, file);
		}
	}
	
	@SuppressWarnings("restriction")
	public IStatus finishWizard(final IProgressMonitor monitor) {
		// Read outside the runnable, so the request is fixed when finishWizard is called.
		final String transportRequest = wizardData.getTransportRequest();

		final IWorkspaceRunnable createOperation = new IWorkspaceRunnable() {
			@Override
			public void run(final IProgressMonitor monitor) throws CoreException {
				monitor.beginTask(null, 30);
				doCreate(wizardData.getServiceConsumer(), transportRequest, monitor);
			}
		};

		try {
			// AVOID_UPDATE holds back resource change notifications until the operation ends; the
			// null scheduling rule is passed to the workspace run call.
			ResourcesPlugin.getWorkspace().run(createOperation, null, IWorkspace.AVOID_UPDATE, monitor);
		} catch (final CoreException coreException) {
			ServiceConsumerActivator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.serviceconsumer.ui", coreException.getMessage(), coreException));
			// The caller receives the exception's own status after it is logged; monitor.done is
			// not called on this path.
			return coreException.getStatus();
		}
		monitor.done();

		return ValidationStatus.OK_STATUS;
	}

	private void doCreate(final IServiceConsumer serviceConsumer, final String transportRequest, final IProgressMonitor monitor) throws CoreException {
		final IFile file = wizardData.getServiceConsumerFile();
		// Serialization finishes before any remote call, so if it fails, creation stops before
		// anything is sent.
		final InputStream inputStream = getInputStreamForContract(serviceConsumer, file);
		monitor.worked(10);

		try {
			final ISfsUtil sfsUtil = SfsUtilFactory.createSfsUtil();
			// The new remote file is created with content type application/xml.
			final AdtSfsCreationContextAdapter context = new AdtSfsCreationContextAdapter("application/xml");
			context.setTransportRequest(transportRequest);
			sfsUtil.createFileRemote(file, inputStream, context, monitor);
			monitor.worked(30);
		} finally {
			monitor.done();

			try {
				inputStream.close();
			} catch (final IOException e) {
				ServiceConsumerActivator.getDefault().getLog().log(new Status(IStatus.INFO, "com.sap.mts.serviceconsumer.ui", e.getMessage(), e));
			}
		}
	}

	private InputStream getInputStreamForContract(final IServiceConsumer serviceConsumer, final IFile file) throws CoreException {
		// The EMF resource URI is taken from the workspace path of the target file; that file has no
		// extension and does not exist yet, so the document is written by the model's own factory.
		final org.eclipse.emf.common.util.URI uri = org.eclipse.emf.common.util.URI.createPlatformResourceURI(file.getFullPath().toString(), true);
		final ResourceSet resourceSet = new ResourceSetImpl();
		final Resource resource = new ServiceConsumerResourceFactory().createResource(uri);
		// Adds the resource to a new resource set before it is saved.
		resourceSet.getResources().add(resource);

		// The document root written holds the object (moving it out of any resource that held it),
		// so the root element is the model's serviceConsumer element.
		final IDocumentRoot documentRoot = IServiceConsumerFactory.eINSTANCE.createDocumentRoot();
		documentRoot.setServiceConsumer(serviceConsumer);
		resource.getContents().add(documentRoot);

		// Starts with room for 1000 bytes and grows as needed.
		final ByteArrayOutputStream outputStream = new ByteArrayOutputStream(1000);
		try {
			resource.save(outputStream, null);
		} catch (final IOException ioException) {
			ServiceConsumerActivator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.serviceconsumer.ui", ioException.getMessage(), ioException));
			// The wrapping status has severity ERROR, so callers that check severity see the
			// failed serialization.
			throw new CoreException(new Status(IStatus.ERROR, "com.sap.mts.serviceconsumer.ui", Messages.serviceconsumer_NewServiceConsumerWizardService_ioException_xmsg, ioException));
		}

		// Exposes exactly the bytes written by save, from offset 0 to size.
		return new ByteArrayInputStream(outputStream.toByteArray(), 0, outputStream.size());
	}

	/**
	 * Reads the file as UTF-8, each line ending in a line break; an empty file returns "".
	 */
	public String validateWSDLContent(String filepath) throws IOException {
		FileInputStream fis = null;
		InputStreamReader isr = null;
		BufferedReader br = null;
		StringBuilder bud = null;
		try {
			fis = new FileInputStream(filepath);
			isr = new InputStreamReader(fis, "UTF-8");
			br = new BufferedReader(isr);
			bud = new StringBuilder();
			String line = br.readLine();
			while (line != null) {
				// Line ends are turned into '\n', and one is added after the last line even if the
				// file did not end with a line break.
				bud.append(line).append('\n');
				line = br.readLine();
			}
		}
		catch(IOException e) {
			throw e;
		}
		finally {
			// Closing the reader also closes the streams it wraps; the file stream is closed
			// directly only when the reader was never created.
			if (br != null)
				br.close();
			else if (fis != null)
				fis.close();
		}
		return bud.toString();
	}
	
	/**
	 * Returns OK only if the validation POST completes without an exception. adtObj must be
	 * non-null and have a package reference, because its name, type and package name are read on
	 * every call.
	 */
	public IStatus validateName(IAdtMainObject adtObj, IProject project) {
		IServiceConsumer servConsumer = null;
		if(adtObj instanceof IServiceConsumer)	{	
			servConsumer = (IServiceConsumer)adtObj;
		}
		final MtsCore mtsCoreHelper = new MtsCore();
		IUriBuilder uriBuilder = new UriBuilder();
		// For name "ZFOO" and type "T1" this gives the path
		// "/sap/bc/esproxy/validate/name/ZFOO/type/T1".
		proxyUri = uriBuilder.addPathSegments("sap", "bc", "esproxy", "validate", "name", adtObj.getName(), "type", adtObj.getType()).
		 		makePathAbsolute().getUri();
		IRestResource restResource = mtsCoreHelper.createStatelessRestResource(project, proxyUri);
		List<IQueryParameter> queryParameters = new ArrayList<IQueryParameter>();
		// These values are sent as they are, whatever type adtObj actually has.
		queryParameters.add(new QueryParameter("objtype", "CLAS")); 
		queryParameters.add(new QueryParameter("name", adtObj.getName())); 
		queryParameters.add(new QueryParameter("packageName", adtObj.getPackageRef().getName())); 
		queryParameters.add(new QueryParameter("objectcategory", "OUTBOUND_INTERFACE"));
		// The prefix is sent only for a service consumer whose prefix is neither null nor empty.
		if (servConsumer != null && servConsumer.getPrefix() != null && !"".equals(servConsumer.getPrefix()))
			queryParameters.add(new QueryParameter("prefix", servConsumer.getPrefix())); 
		try	{		
			// The POST has no body and its response is not read; only whether it throws decides
			// the result.
			restResource.post(null,null, queryParameters.toArray(new IQueryParameter[queryParameters.size()]));
		// Return error status, if some error message has been thrown.
		} catch (final Exception e) {
			// Any exception, not only communication errors, becomes an ERROR status with its
			// localized message.
			return new Status(IStatus.ERROR, "com.sap.mts.serviceconsumer.ui", e.getLocalizedMessage(), e);
		}
		return Status.OK_STATUS;
	}
}
