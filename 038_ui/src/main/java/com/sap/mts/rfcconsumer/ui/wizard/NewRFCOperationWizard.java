/*
 * Wizard opened from the RFC consumer editor that adds one operation to the editor's model, either
 * from an RFC name and destination entered on RFCOperationPage or from a local WSDL file chosen on
 * LocalWsdlPage. The option on the first page decides the page route in getNextPage and the branch
 * taken in canFinish and performFinish. The additions are made through EMF commands on the
 * editor's editing domain, each executed only when validateEdit on the model file succeeds, and
 * the editor is then saved. If it is still dirty, the new operation is removed again and
 * performFinish returns false.
 */
package com.sap.mts.rfcconsumer.ui.wizard;

import com.sap.adt.tools.core.objecttype.AdtObjectTypeRegistryFactory;
import com.sap.adt.tools.core.objecttype.IAdtObjectTypeInfo;
import com.sap.adt.tools.core.sfs.SfsUtilFactory;
import com.sap.adt.tools.core.ui.editors.EmfFormEditorModelManager;
import com.sap.mts.mm.rfcConsumer.IRfcConsumer;
import com.sap.mts.mm.rfcConsumer.IRfcConsumerContentSource;
import com.sap.mts.mm.rfcConsumer.IRfcConsumerFactory;
import com.sap.mts.mm.rfcConsumer.IRfcConsumerOperation;
import com.sap.mts.mm.rfcConsumer.IRfcConsumerPackage;
import com.sap.mts.rfcconsumer.ui.Activator;
import com.sap.mts.rfcconsumer.ui.Messages;
import com.sap.mts.rfcconsumer.ui.editor.RFCConsumerEditor;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.command.RemoveCommand;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.Wizard;

public class NewRFCOperationWizard extends Wizard {

	private RFCOperationPage rfcOperationPage;
	private RFCOperationWizardPage rfcOperationWizardPage;
	private LocalWsdlPage localWsdlPage;
	private RFCConsumerEditor editor;
	private IRfcConsumer rfcConsumer;
	private IAdtObjectTypeInfo adtObjectTypeInfo;

	/**
	 * The editor's model must be an IRfcConsumer, or the cast fails. The type info looked up here
	 * is used only by getFile.
	 */
	public NewRFCOperationWizard(final RFCConsumerEditor editor) {
		this.editor = editor;
		setWindowTitle(Messages.rfcconsumer_NewRFCOperationWizard_windowTitle_xtit);
		rfcConsumer = (IRfcConsumer) editor.getModel();
		adtObjectTypeInfo = AdtObjectTypeRegistryFactory.getObjectTypeRegistry().getObjectTypeById("com.sap.mts.rfcconsumer.ui.objectTypeInfo");

	}

	/**
	 * Leaves the editor, model and type info unset; every method that works on the editor needs
	 * the other constructor.
	 */
	public NewRFCOperationWizard() {

	}

	@Override
	public boolean performFinish() {
		if (rfcOperationWizardPage.isRfcOptionSelected()) {
			addNewOperationToModel(rfcConsumer);
		} else {
			addNewOperationFromWSDL(rfcConsumer);
		}

		// A save that left the editor dirty means the operation was removed again; returning false
		// keeps the wizard open.
		if (editor.isDirty()) {
			return false;
		}
		return true;
	}

	protected IFile getFile(final IProject project) throws CoreException {
		// get the resource path from the registry
		IPath resourcePath = adtObjectTypeInfo.getResourceInfo().getPlatformResourcePath("CLAS" + rfcConsumer.getName()); //$NON-NLS-1$

		IFile modelFile = project.getFile(resourcePath);
		SfsUtilFactory.createSfsUtil().addDevelopmentObjectToSfs(modelFile, null);
		return modelFile;
	}

	@Override
	public void addPages() {

		// Pages are added in this order, so LocalWsdlPage is last and has no successor in the base
		// order; the choice between the second and third page is made in getNextPage.
		rfcOperationWizardPage = new RFCOperationWizardPage(Messages.rfcconsumer_NewRFCOperationWizard_pageTitle_xhed);
		localWsdlPage = new LocalWsdlPage();

		rfcOperationPage = new RFCOperationPage(editor);
		addPage(rfcOperationWizardPage);
		addPage(rfcOperationPage);
		addPage(localWsdlPage);
	}

	/**
	 * Adds a new operation whose content is read from the local wsdl file
	 */
	public void addNewOperationFromWSDL(final IRfcConsumer rfcConsumer) {
		// The content source is set on the consumer first because getWsdlContents writes the file
		// bytes into whatever rfcConsumer.getContent() returns.
		IRfcConsumerContentSource wSDLContent = IRfcConsumerFactory.eINSTANCE.createRfcConsumerContentSource();
		final Command setEventCommand = SetCommand.create(editor.getEditingDomain(), rfcConsumer, IRfcConsumerPackage.Literals.RFC_CONSUMER__CONTENT, wSDLContent);
		if (((EmfFormEditorModelManager) editor.getModelManager()).validateEdit(editor.getModelFile())) {
			editor.getEditingDomain().getCommandStack().execute(setEventCommand);
		}

		try {
			getWsdlContents();
		} catch (IOException ioException) {
			localWsdlPage.setErrorMessage(ioException.getMessage());
			Activator.getDefault().getLog()
					.log(new Status(IStatus.ERROR, "com.sap.mts.rfcconsumer.ui", ioException.getMessage(), ioException)); //$NON-NLS-1$
			// On a read failure the content source stays on the consumer with its value reset to
			// null, and no operation is created.
			if (null != rfcConsumer && null != rfcConsumer.getContent()) {
				rfcConsumer.getContent().setValue(null);
			}
			return;
		}

		// create operation
		IRfcConsumerOperation rfcConsumerOperation = IRfcConsumerFactory.eINSTANCE.createRfcConsumerOperation();
		rfcConsumerOperation.setExternalWSDLSource(true);
		// Numbering follows the current operation count, e.g. two existing operations give
		// Operation3.
		rfcConsumerOperation.setRfcName(getOperationName());
		// The operation's local operation reference is set to the same content source that holds
		// the file bytes.
		final Command setContentCommand = SetCommand.create(editor.getEditingDomain(), rfcConsumerOperation,
				IRfcConsumerPackage.Literals.RFC_CONSUMER_OPERATION__LOCAL_OPERATION, wSDLContent);
		if (((EmfFormEditorModelManager) editor.getModelManager()).validateEdit(editor.getModelFile())) {
			editor.getEditingDomain().getCommandStack().execute(setContentCommand);
		}

		final Command addEventCommand = AddCommand.create(editor.getEditingDomain(), rfcConsumer,
				IRfcConsumerPackage.Literals.RFC_CONSUMER__OPERATION, rfcConsumerOperation);
		if (((EmfFormEditorModelManager) editor.getModelManager()).validateEdit(editor.getModelFile())) {
			editor.getEditingDomain().getCommandStack().execute(addEventCommand);
		}
		editor.doSave(new NullProgressMonitor());
		if (editor.isDirty()) {
			removeOperation(rfcConsumerOperation);
		}
		// Refreshes the overview tree so the new operation shows up, then selects the consumer
		// node.
		editor.getOverviewPage().getMasterBlock().getTreeViewer().refresh();
		editor.getOverviewPage().getMasterBlock().getTreeViewer()
				.setSelection(new StructuredSelection(rfcConsumer));
	}

	private String getOperationName() {
		int operations = rfcConsumer.getOperation().size();
		return "Operation" +Integer.toString(operations+1);
	}

	/**
	 * Adds a new operation for the entered RFC and destination
	 */
	public void addNewOperationToModel(final IRfcConsumer rfcConsumer) {

		IRfcConsumerOperation rfcConsumerOperation = IRfcConsumerFactory.eINSTANCE.createRfcConsumerOperation();
		// Name and destination come straight from the RFC page fields; canFinish has already
		// refused an empty name.
		rfcConsumerOperation.setRfcDestination(rfcOperationPage.getRfcDestText());
		rfcConsumerOperation.setRfcName(rfcOperationPage.getRfcText());

		final Command addEventCommand = AddCommand.create(editor.getEditingDomain(), rfcConsumer,
				IRfcConsumerPackage.Literals.RFC_CONSUMER__OPERATION, rfcConsumerOperation);
		if (((EmfFormEditorModelManager) editor.getModelManager()).validateEdit(editor.getModelFile())) {
			editor.getEditingDomain().getCommandStack().execute(addEventCommand);
		}
		editor.doSave(new NullProgressMonitor());
		if (editor.isDirty()) {
			removeOperation(rfcConsumerOperation);
		}
	}

	/**
	 * Removes the added operation again (used when the editor is still dirty
	 * after saving)
	 */
	public void removeOperation(IRfcConsumerOperation rfcOpr) {
		// The remove uses the operation's actual container and runs without a validateEdit check.
		Command command = RemoveCommand.create(editor.getEditingDomain(), rfcOpr.eContainer(),
				IRfcConsumerPackage.Literals.RFC_CONSUMER__OPERATION, rfcOpr);
		editor.getEditingDomain().getCommandStack().execute(command);
	}

	/**
	 * Decides whether finish button should be enabled or not
	 */

	@Override
	public boolean canFinish() {
		// With the RFC option, an empty name blocks finishing, and otherwise the base rule that
		// all pages are complete applies. With the WSDL option, an empty path or an error on the
		// current page blocks it, and otherwise finishing is allowed without checking page
		// completion.
		if (rfcOperationWizardPage.isRfcOptionSelected()) {
			if (rfcOperationPage != null && rfcOperationPage.getRfcText().isEmpty()) {
				return false;
			}
		} else if (rfcOperationWizardPage.isRfcOptionSelected() == false) {
			if (localWsdlPage != null && localWsdlPage.getWsdlFileText().isEmpty()) {
				return false;
			}
			if (getContainer().getCurrentPage().getErrorMessage() != null
					&& !getContainer().getCurrentPage().getErrorMessage().isEmpty()) {
				return false;
			}
			return true;
		}
		return super.canFinish();
	}

	/*
	 * Reads the selected wsdl file and sets it as the content value.
	 */
	private void getWsdlContents() throws IOException {

		try {
			// Reads with this class's reader, which keeps line structure, and stores the text as
			// UTF-8 bytes in the consumer's content value.
			String fileContents = validateWSDLContent(localWsdlPage.getWsdlFileText());
			final Command setEventCommand = SetCommand.create(editor.getEditingDomain(), rfcConsumer.getContent(), IRfcConsumerPackage.Literals.RFC_CONSUMER_CONTENT_SOURCE__VALUE,fileContents.getBytes("UTF-8"));
			if (((EmfFormEditorModelManager) editor.getModelManager()).validateEdit(editor.getModelFile())) {
				editor.getEditingDomain().getCommandStack().execute(setEventCommand);
			}
		} catch (IOException coreException) {
			// Logged here and rethrown so the caller can show the message on the WSDL page and
			// reset the content value.
			Activator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.rfcconsumer.ui", coreException.getMessage(), coreException)); //$NON-NLS-1$
			throw coreException;
		}
	}
	
	/**
	 * Based on external selection setting pages
	 */

	@Override
	public IWizardPage getNextPage(IWizardPage page) {
		// From the first page the route depends on the option: the RFC page, with its earlier
		// error cleared, or the WSDL page.
		if (page instanceof RFCOperationWizardPage) {
			if (rfcOperationWizardPage.isRfcOptionSelected()) {
				rfcOperationPage.setErrorMessage(null);
				return rfcOperationPage;
			} else if (rfcOperationWizardPage.isRfcOptionSelected() == false) {
				return localWsdlPage;
			}
		}
		// The RFC page is made the last page, so the WSDL page is never reached from it.
		if (page instanceof RFCOperationPage) {
			return null;
		}
		return super.getNextPage(page);
	}

	/**
	 * reads the imported wsdl file contents
	 * 
	 * @param filepath
	 * @throws IOException
	 */
	public String validateWSDLContent(String filepath) throws IOException {
		FileInputStream fis = null;
		InputStreamReader isr = null;
		BufferedReader br = null;
		StringBuilder bud = null;
		try {
			fis = new FileInputStream(filepath);
			isr = new InputStreamReader(fis, "UTF-8"); //$NON-NLS-1$
			br = new BufferedReader(isr);
			bud = new StringBuilder();
			String line = br.readLine();
			while (line != null) {
				// Every line, the last included, gets a trailing newline, so CRLF and LF files
				// both come out with LF endings: a CRLF b becomes a LF b LF.
				bud.append(line).append('\n');
				line = br.readLine();
			}

		} catch (IOException e) {
			throw e;
		} finally {

			// Closing the buffered reader closes the whole chain; the raw stream is closed on its
			// own only when the chain was not built.
			if (br != null) {
				br.close();
			} else if (fis != null) {
				fis.close();
			}
		}
		return bud.toString();
	}
}
