/*
 * Runs a two-page new-project wizard: the standard project page supplies the project name and the
 * payload page supplies the file paths. On finish it creates a workspace project or reuses an
 * existing one, and it adds a nature id only to a new project. It then reads the chosen XML file
 * into memory, stores it under its file name at the top of the project and opens it in an editor.
 * A CoreException or IOException is shown in an error dialog, and false keeps the wizard open. The
 * last file written is kept in fields, and getXMLfile returns it.
 */
package com.sap.mts.payloadvalidation.ui.wizard;

import com.sap.mts.payloadvalidation.ui.Messages;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExecutableExtension;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.WizardNewProjectCreationPage;
import org.eclipse.ui.ide.IDE;

public class PayloadValidationWizard extends Wizard implements INewWizard, IExecutableExtension {

	private WizardNewProjectCreationPage wizardNewProjectCreationPage;
	private Object project;
	private PayloadValidationPage PayloadValidationPage;
	private IFile XMLfile;
	private IFile file;
	private IFile addXMLFileToProject;

	public IFile getXMLfile() {
		return this.XMLfile;
	}
	
	@Override
	public void addPages() {
		this.wizardNewProjectCreationPage = new WizardNewProjectCreationPage( Messages.payloadvalidation_payloadvalidationwizard_windowtitle_xhed); 
		this.wizardNewProjectCreationPage.setDescription(Messages.payloadvalidation_payloadvalidationwizard_titledescription_xmsg); 
		this.wizardNewProjectCreationPage.setTitle(Messages.payloadvalidation_payloadvalidationwizard_title_xhed); 
		
		this.PayloadValidationPage = new PayloadValidationPage( Messages.payloadvalidation_payloadvalidationwizard_pagetitle_xhed); 
		// The order of addPage sets the page order: the project name comes first, then the file
		// paths.
		addPage(this.wizardNewProjectCreationPage);
		addPage(PayloadValidationPage);
		this.setWindowTitle(Messages.payloadvalidation_payloadvalidationwizard_mainwindowtitle_xhed); 
	}
	
	/**
	 * The workbench and the selection are not used.
	 */
	@Override
	public void init(IWorkbench workbench, IStructuredSelection selection)
	{
	}
	
	@Override
	public boolean performFinish() {
		if (this.project != null) {
			return true;
		}
		try {
			
			IContainer container = this.createProject();
			this.addXMLFiletoProject(container);
			// The editor opens in the active page of the active window and shows the file that
			// addXMLFiletoProject just wrote.
			IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
			IDE.openEditor(page, this.addXMLFileToProject);
		}  catch (CoreException coreException) {
			// Failures are printed and shown to the user, and the wizard stays open.
			coreException.printStackTrace();
			MessageDialog.openError(getShell(), getWindowTitle(), coreException.getLocalizedMessage());
			return false;
		} catch (IOException ioException) {
			ioException.printStackTrace(); 
			MessageDialog.openError(getShell(), getWindowTitle(), ioException.getLocalizedMessage());
			return false;
		} 
		return true;
	}

	protected IFile addXMLFiletoProject(IContainer container) throws IOException, CoreException {
		// The file is read first, so an empty or missing path fails with an IOException.
		InputStream inputStreamXML = this.validateWSDLContent(this.PayloadValidationPage.getXmlFileText().getText()); 
		this.XMLfile = container.getFile(new Path(this.PayloadValidationPage.getXmlFileText().getText()));
		// getName keeps only the last path segment. For example, /data/in/order.xml becomes
		// order.xml at the top of the project. The null monitor means no progress is reported.
		this.addXMLFileToProject = this.addFileToProject(container,new Path(this.XMLfile.getName()), inputStreamXML, null);
		return this.addXMLFileToProject;
    }

	protected IProject createProject() throws CoreException {
		IProject projectHandle = this.wizardNewProjectCreationPage.getProjectHandle();
		IWorkspaceRoot workspaceRoot = ResourcesPlugin.getWorkspace().getRoot();
		// The handle is looked up again by name in the workspace root.
		IProject project = workspaceRoot.getProject(projectHandle.getName());
		// A project made by an earlier finish that failed afterwards is used again.
		if (project.exists()) {
			return project;
		}
		// The project must be opened after it is created, because its description cannot be read
		// or changed while it is closed.
		project.create(null);
		project.open(null);
		
		/**
		 * Create a project for use with this plugin
		 */
		IProjectDescription desc = project.getDescription();
		String[] prevNatures = desc.getNatureIds();
		
		// add the nature for this plugin
		String[] newNatures = new String[prevNatures.length + 1];   
		System.arraycopy(prevNatures, 0, newNatures, 0, prevNatures.length);  
		newNatures[prevNatures.length] = "com.sap.mts.payloadvalidation.ui.PayloadProjectNature"; 
		desc.setNatureIds(newNatures); 
		// The changed description is only stored once it is set back on the project.
		project.setDescription(desc, null);			
		return project;
	}

	/**
	 * Reads the file as UTF-8 and joins the lines with line feeds between them. The
	 * result is re-encoded as UTF-8 in memory, and the file on disk is not kept open.
	 */
	public InputStream validateWSDLContent(String filepath) throws IOException {
		FileInputStream fis = null;
		InputStreamReader isr = null;
		BufferedReader br = null;
		StringBuilder bud = new StringBuilder();
		
		try {
			fis = new FileInputStream(filepath);
		
            isr = new InputStreamReader(fis, StandardCharsets.UTF_8);
			br = new BufferedReader(isr);
			String line = br.readLine();
			// A newline is appended only when another line follows, so "a\nb\n" becomes "a\nb".
			// Windows line endings (\r\n) also come out as \n.
			while (line != null) { 
				bud.append(line);
				line = br.readLine();
				if (line != null) {
					bud.append('\n');
				}
			}
		} catch (IOException e) {
			throw e;
		} finally {
			// Closing the BufferedReader also closes the reader and the stream under it. The
			// FileInputStream is closed directly only when the reader chain was never built.
			if (br != null) {
				br.close();
			} else {
				if (fis != null) {
					fis.close();
				}
			}
		}
		
		String WSDLdata = bud.toString();
		return new ByteArrayInputStream(WSDLdata.getBytes(StandardCharsets.UTF_8));
	}

	private IFile addFileToProject(IContainer container, Path path, InputStream contentStream, IProgressMonitor monitor) throws CoreException {
		this.file = container.getFile(path);
		if (this.file.exists()) {
			// An existing file is overwritten with force set, and the true keepHistory flag keeps
			// its previous content in local history. A missing file is created instead.
			this.file.setContents(contentStream, true, true, monitor); 
		} else {
			this.file.create(contentStream, true, monitor); 
		}
		return this.file;
	}

	/**
	 * The configuration element and its data are not read.
	 */
	@Override
	public void setInitializationData(IConfigurationElement config, String propertyName, Object data) throws CoreException {		
	}
	
}
