/*
 * Renames an object through a wizard page that shows the old name read-only and takes the new name
 * in a text field. The new name is checked on every edit. performFinish sends a rename POST for
 * the object named in the wizard data, with the transport number. validateNewName sets or clears
 * the page error message. canFlipToNextPage reads that message, so moving on depends on the last
 * validation. The success field carries the result of the background runnable back to
 * performFinish. createControl must run before the getters, validateNewName or performFinish,
 * since they all read the text widgets.
 */
package com.sap.mts.serviceconsumer.ui.wizard;

import com.sap.adt.communication.AdtCommunicationFrameworkPlugin;
import com.sap.adt.communication.message.IResponse;
import com.sap.adt.communication.resources.IRestResource;
import com.sap.adt.communication.resources.IRestResourceFactory;
import com.sap.adt.communication.session.ISystemSession;
import com.sap.adt.tools.core.AbapCore;
import com.sap.adt.tools.core.model.adtcore.IAdtObject;
import com.sap.adt.tools.core.urimapping.AdtUriMappingServiceFactory;
import com.sap.adt.util.ui.SWTUtil;
import com.sap.mts.serviceconsumer.ui.Messages;

import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.workspace.util.WorkspaceSynchronizer;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

/**
 * This class handles the refactoring wizard page.
 */
public class RefactoringWizardPage extends WizardPage {

	/**
	 * Shown in the read-only field; it must be non-null, because SWT Text.setText rejects null.
	 */
	private String oldName;
	private Text newNameText;
	private EObject eObject;
	private Text oldNameText;
	/**
	 * Written inside the rename runnable and read after the progress service returns.
	 */
	private boolean success;
	/**
	 * Supplies the object URI and the project used for the rename request.
	 */
	private TypeRefactoringWizardData wizardData;
	/**
	 * Results of the most recent validateNewName call.
	 */
	private boolean splCharsExist;
	private boolean valid;

	@SuppressWarnings("restriction")
	protected RefactoringWizardPage(String pageName, String oldName, EObject eObject, EditingDomain editingDomain, TypeRefactoringWizardData wizardData, IAdtObject adtObj) {
		super(pageName);
		this.oldName = oldName;
		this.eObject = eObject;
		this.wizardData = wizardData;
		setDescription(Messages.serviceconsumer_RefactoringWizardPage_description_xmsg);
	}

	@SuppressWarnings("restriction")
	public void createControl(final Composite parent) {	

		setTitle(Messages.serviceconsumer_RefactoringWizardPage_title_xhed);
		final Composite pageComposite = new Composite(parent, SWT.NONE);
		// Two columns, one for the label and one for its field, with a vertical margin of 5.
		GridLayoutFactory.fillDefaults().numColumns(2).margins(0, 5).applyTo(pageComposite);
		GridDataFactory.fillDefaults().applyTo(pageComposite);

		final Label oldName = new Label(pageComposite, SWT.NONE);
		oldName.setText(Messages.serviceconsumer_RefactoringWizardPage_oldName_xfld);
		GridDataFactory.swtDefaults().span(1, 0).grab(false, false).applyTo(oldName);
		
		oldNameText = new Text(pageComposite, SWT.READ_ONLY);
		SWTUtil.addTextEditMenu(oldNameText);
		GridDataFactory.swtDefaults().grab(true, false).applyTo(oldNameText);		 
		oldNameText.setText(this.oldName);
		oldNameText.setEditable(false);

		final Label newName = new Label(pageComposite, SWT.NONE);
		newName.setText(Messages.serviceconsumer_RefactoringWizardPage_newName_xfld);
		GridDataFactory.swtDefaults().span(1, 0).grab(false, false).applyTo(newName);
		
		newNameText = new Text(pageComposite, SWT.BORDER);
		SWTUtil.addTextEditMenu(newNameText);
		GridDataFactory.fillDefaults().applyTo(newNameText);

		setControl(pageComposite);
		
		newNameText.addModifyListener(new ModifyListener() {			
			@Override
			public void modifyText(final ModifyEvent event) {
				// Cleared first; if the field is emptied, no validation runs, so the message stays
				// cleared and page completeness is left unchanged.
				setErrorMessage(null);
				if (!getNewNameText().equalsIgnoreCase("")) {
					boolean validateNewName = validateNewName();
					if (validateNewName){
						setErrorMessage(null);
						setPageComplete(true);
					} else {
						setPageComplete(false);
					}
				}
			}
		});
	}

	public String getNewNameText() {
		return newNameText.getText();
	}

	public void setNewNameText(String newNameText) {
		this.newNameText.setText(newNameText);
	}

	public String getOldNameText() {
		return oldNameText.getText();
	}

	public void setOldNameText(String oldNameText) {
		this.oldNameText.setText(oldNameText);
	}

	public boolean performFinish(final String transportNumber) throws InvocationTargetException, InterruptedException {
		// Checked again here, so an invalid name stops the rename before any request is built.
		boolean validName = validateNewName();
		success = false;
		if (validName) {
			String uri = wizardData.getObjectURI().toString();
			IPath path = new Path (uri);
			// Maps the workspace path of the object to its server URI.
			final String servConsumerURI = AdtUriMappingServiceFactory.createUriMappingService().getAdtUri(path).toString();		
			final String uriConcatedString = servConsumerURI.concat("?_action=rename");
			final StringBuilder uriString = new StringBuilder(uriConcatedString);
			// With new name ZNEW, old name ZOLD and transport T1 the query reads
			// "?_action=rename&_newName=ZNEW&_oldName=ZOLD&corrNr=T1"; the values are added as the
			// fields hold them.
			uriString.append("&_newName=").append(newNameText.getText()).append("&_oldName=").append(oldNameText.getText());
			uriString.append("&corrNr=").append(transportNumber);

			final String destId = AbapCore.getInstance().getAbapProjectService().getDestinationId(wizardData.getProject());
			// A stateless session for the project's destination.
			final ISystemSession systemSession = AdtCommunicationFrameworkPlugin.getDefault().getFactory().createSystemSessionFactory()
					.createStatelessSession(destId);
			// URI.create throws IllegalArgumentException if the built string is not a valid URI.
			URI neturi = URI.create(uriString.toString());
			final IRestResourceFactory restResourceFactory = AdtCommunicationFrameworkPlugin.getDefault().getFactory().createRestResourceFactory();
			ProgressMonitorDialog context=new  ProgressMonitorDialog(getShell());

			IRunnableWithProgress renameRunnable = new IRunnableWithProgress() {
				@Override
				public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
					monitor.worked(10);
					monitor.setTaskName(Messages.serviceconsumer_RefactoringWizardPage_progressBar_xmsg);
					IRestResource resource = restResourceFactory.createRestResource(neturi, systemSession);
					IResponse response = null;
					// POST with no body; the response is used only for its status code.
					response = resource.post(monitor, IResponse.class, null);
					if (response != null) {
						// Only status 200 counts as success; any other status leaves success
						// false, as set before the request.
						if (response.getStatus() == 200) {
							success = true;
							monitor.worked(30);
						}
					} else {
						success = false;
					}
					monitor.done();
				}
			};
			
			// runInUI runs the rename in the UI thread with the progress dialog and returns only
			// when it has finished, so success is final on the next line.
			PlatformUI.getWorkbench().getProgressService().runInUI(context,renameRunnable,null);
		}
		// Page completeness is set only on success; on failure it stays as it was.
		if( success) {
			setPageComplete(success);
		}
		return success;
	}

	
	/**
	 * Checks run in order and the first failure sets the error message: any character outside
	 * letters, digits and underscore ("AB-1" fails), fewer than 4 characters ("abc" fails), then
	 * equality with the old name ignoring case ("Name1" against "NAME1" fails); "ab_c" passes the
	 * first two checks.
	 */
	public boolean validateNewName(){
		valid = true;
		String SPECIAL_SYMBOLS_REGEX = "[^a-zA-Z0-9_]";
		Pattern pattern = Pattern.compile(SPECIAL_SYMBOLS_REGEX);
		Matcher matcher = pattern.matcher(newNameText.getText());
		splCharsExist = matcher.find();
		if(splCharsExist) {
			setErrorMessage(Messages.serviceconsumer_RefactoringWizardPage_specialSymbolError_xmsg);
			valid = false;
		} else if (valid && (newNameText.getText().length() < 4 )) {
			setErrorMessage(Messages.serviceconsumer_RefactoringWizardPage_nameShortError_xmsg);
			valid = false;
		} else if (oldNameText.getText().equalsIgnoreCase(newNameText.getText())) {
			setErrorMessage(Messages.serviceconsumer_RefactoringWizardPage_newNameUnique_xmsg);
			valid = false;
		} else {
			setErrorMessage(null);
		}
		return valid;
	}
	/**
	 * True only while the new name is non-empty and the last validation left no error message.
	 */
	public boolean canFlipToNextPage() {
		if (!getNewNameText().equalsIgnoreCase("") && getErrorMessage() == null) {
			return true;
		}	
		return false;
	}
	
	/**
	 * Derives the project from the workspace file behind eObject's EMF resource.
	 */
	private IProject getProject(){
		Resource resource = eObject.eResource();
		IFile file = WorkspaceSynchronizer.getFile(resource);
		return file.getProject();
	 }

}
