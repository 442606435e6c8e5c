/*
 * Turns a semantic contract model into XML bytes and creates it as a remote development file, and
 * separately checks a proposed contract name against a backend REST endpoint. finishWizard wraps
 * doCreate in a workspace runnable. doCreate takes the target file from the shared wizard data,
 * gets its content from getInputStreamForContract, and hands both to the SFS utility with the
 * transport request. The wizard data must hold the project, contract, file and transport request
 * before finishWizard runs, and its delegate before doOpenEditor. validateName and
 * validateWSDLContent are not on that path, and proxyUri is their only extra state.
 */
package com.sap.mts.secontract.ui.wizard;

import com.sap.adt.communication.resources.IQueryParameter;
import com.sap.adt.communication.resources.IRestResource;
import com.sap.adt.communication.resources.IUriBuilder;
import com.sap.adt.communication.resources.QueryParameter;
import com.sap.adt.communication.resources.UriBuilder;
import com.sap.adt.tools.core.sfs.AdtSfsCreationContextAdapter;
import com.sap.adt.tools.core.sfs.ISfsUtil;
import com.sap.adt.tools.core.sfs.SfsUtilFactory;
import com.sap.mts.core.tools.MtsCore;
import com.sap.mts.secontract.ui.SemanticContractActivator;
import com.sap.mts.semanticcontract.DocumentRoot;
import com.sap.mts.semanticcontract.SemanticContract;
import com.sap.mts.semanticcontract.SemanticcontractFactory;
import com.sap.mts.semanticcontract.util.SemanticcontractResourceFactoryImpl;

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
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;

/**
 * The service class for the Semantic Contract wizard that does the core functionality of the wizard's finish event. The class is responsible for
 * creating the backend Semantic Contract model file.
 */
@SuppressWarnings("restriction")
public class NewSemanticContractWizardService {

	/**
	 * Shared with the wizard that built this service; the service only reads from it.
	 */
	private final SemanticContractWizardData wizardData;
	/**
	 * Last URI built by validateName, overwritten on each call.
	 */
	private URI proxyUri;
	
		
	public NewSemanticContractWizardService(SemanticContractWizardData data) {
		this.wizardData = data;
	}

	/**
	 * The monitor is given 10 units, and all of them go to doCreate as one sub-monitor. A
	 * CoreException from the workspace run is returned as the status; otherwise the result is OK.
	 */
	public IStatus finishWizard(IProgressMonitor monitor) {
		
		//Start progress monitor.
		monitor.beginTask("Creating", 10);
		
		//Get the transport request.
		final String transportRequest = wizardData.getTransportRequest();

		//Create a runnable and start the file creation.
		IWorkspaceRunnable createOperation = new IWorkspaceRunnable() {
			@Override
			public void run(IProgressMonitor monitor) throws CoreException {
				doCreate(wizardData.getProject(), wizardData.getSemanticContract(), transportRequest, new SubProgressMonitor(monitor, 10));
			}			
		};
		
		try {
			// A null scheduling rule is passed, and AVOID_UPDATE asks the workspace to hold back
			// resource change notifications until the runnable has finished.
			ResourcesPlugin.getWorkspace().run(createOperation, null, IWorkspace.AVOID_UPDATE, monitor);
		} catch (CoreException e) {
			return e.getStatus();
		}
		monitor.done();
		return ValidationStatus.OK_STATUS;
	}

	/**
	 * The contract is serialized first, so a save failure throws before any remote call is made.
	 */
	private void doCreate(IProject project, 
			SemanticContract semanticContract, String transportRequest,
			IProgressMonitor monitor) throws CoreException {

		//Get the wizard file
		IFile file = wizardData.getSemanticContractFile();

		//Get the input stream for the wizard file
		InputStream inputStream = getInputStreamForContract(semanticContract, file);
		
		try {
			//Create the file as a development object
			ISfsUtil sfsUtil = SfsUtilFactory.createSfsUtil();
			// The content type tells the creation call that the stream holds XML.
			AdtSfsCreationContextAdapter context = new AdtSfsCreationContextAdapter("application/xml");		
			context.setTransportRequest(transportRequest);		
			sfsUtil.createFileRemote(file, inputStream, context, monitor);
		}
		finally {
			try {
				// The byte-array stream is closed in every case; a close failure is only logged at
				// INFO level and does not replace the creation result or exception.
				inputStream.close();
			} catch (IOException e) {
				SemanticContractActivator.getDefault().getLog().log(new Status(IStatus.INFO, "com.sap.mts.secontract.ui", e.getMessage(), e)); 
			}
		}
	}

	/**
	 * The resource URI comes from the file's workspace path, so the resource is addressed like the
	 * file it is meant for, but it is only saved to memory here. The serialized bytes come back as
	 * a new input stream.
	 */
	private InputStream getInputStreamForContract(SemanticContract semanticContract, IFile file) throws CoreException {
		org.eclipse.emf.common.util.URI uri = org.eclipse.emf.common.util.URI.createPlatformResourceURI(file.getFullPath().toString(), true);
		Resource resource = new SemanticcontractResourceFactoryImpl().createResource(uri);
		// The contract is saved as the semanticContract element of a document root, the form the
		// editor reads. Adding it moves it out of any resource or root that held it before.
		DocumentRoot documentRoot = SemanticcontractFactory.eINSTANCE.createDocumentRoot();
		documentRoot.setSemanticContract(semanticContract);
		resource.getContents().add(documentRoot);
		// 1000 is only the starting buffer size; the stream grows as the resource writes.
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream(1000);
		
		try {
			// An IOException here is logged and rethrown as a CoreException, which doCreate lets
			// pass on to finishWizard.
			resource.save(outputStream, null);
		} catch (IOException e) {
			SemanticContractActivator.getDefault().getLog().log(new Status(IStatus.ERROR, 
				      "com.sap.mts.secontract.ui", e.getMessage(), e)); //$NON-NLS-1$

			throw new CoreException(new Status(IStatus.ERROR, "com.sap.mts.secontract.ui", "Failed to save the resource", e)); //$NON-NLS-1$
		}

		return new ByteArrayInputStream(outputStream.toByteArray(), 0, outputStream.size());
	}

	public void doOpenEditor(IFile file) throws CoreException {
		final IWorkbenchPage activePage = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		if (activePage != null) {
			wizardData.getDelegate().openEditor(activePage, file);
		}
		
	}

	/**
	 * Builds an absolute path such as /sap/bc/esproxy/validate/name/ZORDER/type/T from the
	 * contract's name and type, then posts with no body. Any exception from the post becomes an
	 * ERROR status carrying its localized message; a post that returns normally yields OK.
	 */
	public IStatus validateName(SemanticContract semanticContract, IProject project) {
		MtsCore mtsCoreHelper = new MtsCore();
		IUriBuilder uriBuilder = new UriBuilder();
		proxyUri = uriBuilder
		.addPathSegments("sap", "bc", "esproxy",
				"validate", "name",
				semanticContract.getName(), 
				"type", semanticContract.getType())
		.makePathAbsolute().getUri();
		IRestResource restResource = mtsCoreHelper.createStatelessRestResource(project, proxyUri);
		List<IQueryParameter> queryParameters = new ArrayList<IQueryParameter>();
		queryParameters.add(new QueryParameter("objtype","scon"));
		queryParameters.add(new QueryParameter("name", semanticContract.getName()));
		queryParameters.add(new QueryParameter("packageName", semanticContract.getPackageRef().getName()));
		queryParameters.add(new QueryParameter("objectcategory", "SemanticContract"));
		// The prefix is sent only when it is neither null nor empty.
		if(semanticContract != null && 
				semanticContract.getPrefix() != null && 
				!("").equals(semanticContract.getPrefix())){
			queryParameters.add(new QueryParameter("prefix", semanticContract.getPrefix()));
		}
		try {
			restResource.post(null, null, queryParameters.toArray(new IQueryParameter[queryParameters.size()]));
		} catch (Exception e) {
			return new Status(IStatus.ERROR, "com.sap.mts.secontract.ui",
					e.getLocalizedMessage(),e);
		}
		return Status.OK_STATUS;
	}
	
	
	/**
	 * Reads a file as UTF-8 and returns its text with each line ended by "\n", so "a\r\nb" comes
	 * back as "a\nb\n".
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
				bud.append(line).append('\n');
				line = br.readLine();
			}
		} catch (IOException e) {
			
			throw e;
		} finally{
			// Closing the BufferedReader also closes the reader and file stream it wraps. The file
			// stream is closed on its own only when the reader chain was never built, for example
			// when creating the reader failed after the file was opened.
			if(br!=null){
				br.close();
			}
			else if(fis!=null){
				fis.close();
			}
		}
		// bud is set before any read, so an empty file gives "".
		return bud.toString();
	}

}
