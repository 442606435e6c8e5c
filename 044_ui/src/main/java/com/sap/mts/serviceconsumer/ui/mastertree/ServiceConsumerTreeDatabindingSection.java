/*
 * Lets the user rename message types and data types from a master tree, either by pressing F2 or
 * through a context menu entry. Both paths work from the tree's first selected element. For a
 * request or response message type reference, the old name comes from its message type reference
 * and the target is the service consumer two containers up. For a data type element, the old name
 * comes from its typing data and the target is the editor's model. The F2 path checks the lock and
 * the transport owner before it opens a TypeRefactoringWizardDialog, then syncs the active editor;
 * the menu path hands the same kind of dialog to a RenameAction.
 */
package com.sap.mts.serviceconsumer.ui.mastertree;

import com.sap.adt.destinations.model.IDestinationData;
import com.sap.adt.tools.core.internal.locking.AdtLockResult;
import com.sap.adt.tools.core.internal.sfs.AdtRequestDataProvider;
import com.sap.adt.tools.core.model.adtcore.IAdtObject;
import com.sap.adt.tools.core.project.IAbapProject;
import com.sap.adt.tools.core.sfs.IAdtRequestDataProvider;
import com.sap.adt.tools.core.sfs.ISfsUtil;
import com.sap.adt.tools.core.sfs.SfsUtilFactory;
import com.sap.adt.tools.core.ui.editors.AdtFormEditor;
import com.sap.mts.masterdetails.framework.ui.MasterTreeDatabindingSection;
import com.sap.mts.mm.simplified.datatype.impl.DataTypeElement;
import com.sap.mts.serviceConsumer.IRequestMessageTypeReference;
import com.sap.mts.serviceConsumer.IResponseMessageTypeReference;
import com.sap.mts.serviceConsumer.IServiceConsumer;
import com.sap.mts.serviceConsumer.IServiceConsumerOperation;
import com.sap.mts.serviceconsumer.ui.Messages;
import com.sap.mts.serviceconsumer.ui.ServiceConsumerActivator;
import com.sap.mts.serviceconsumer.ui.editor.ServiceConsumerAdtFormEditor;
import com.sap.mts.serviceconsumer.ui.utils.RenameServiceUtility;
import com.sap.mts.serviceconsumer.ui.wizard.TypeRefactoringWizard;
import com.sap.mts.serviceconsumer.ui.wizard.TypeRefactoringWizardDialog;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Class responsible for creating the tree section dynamically with databinding.
 * 
 */

public class ServiceConsumerTreeDatabindingSection extends
		MasterTreeDatabindingSection {

	/**
	 * Set once in the constructor. Both rename paths use it for the wizard's editing domain, and
	 * data type elements use its model as the object being renamed.
	 */
	private ServiceConsumerAdtFormEditor editor;

	/**
	 * Constructor to create the databinding section.
	 * 
	 * @param sectionPart
	 *            the section
	 * @param title
	 *            the title of the section
	 * @param description
	 *            the section description
	 * @param managedForm
	 *            the managed form
	 * @param filterNeeded
	 *            not used by this section
	 * @param editor
	 *            the editor
	 */
	public ServiceConsumerTreeDatabindingSection(SectionPart sectionPart,
			String title, String description,
			IManagedForm managedForm, boolean filterNeeded,
			ServiceConsumerAdtFormEditor editor) {

		super(sectionPart, title, description, managedForm);
		this.editor = editor;

	}
			
	@Override
	protected void createControls(Composite parent, FormToolkit toolkit) {

		super.createControls(parent, toolkit);

		// Handle keyevents

		getTreeViewer().getTree().addKeyListener(new KeyListener() {

			public void keyReleased(KeyEvent e) {
				//empty implementation
			}

			public void keyPressed(KeyEvent e) {
				// Only F2 is handled. A selection with no first element is null, so it fails every
				// instanceof check below and the key press does nothing.
				if (e.keyCode == SWT.F2) {
					EObject eobj = null;
					String oldName = ""; //$NON-NLS-1$
					IAdtObject adtObject = null;

					Object obj = ((IStructuredSelection) getTreeViewer()
							.getSelection()).getFirstElement();

					// Only these three kinds of element can be renamed; any other selection ends
					// the handler without opening a dialog.
					if ((obj instanceof IRequestMessageTypeReference)
							|| (obj instanceof IResponseMessageTypeReference)
							|| (obj instanceof DataTypeElement)) {
						if ((obj instanceof IRequestMessageTypeReference)
								|| (obj instanceof IResponseMessageTypeReference)) {
							eobj = (EObject) ((IStructuredSelection) getTreeViewer()
									.getSelection()).getFirstElement();

							// The name comes from the message type reference nested inside the
							// request reference or the response reference, depending on which side
							// was selected.
							if (eobj instanceof IRequestMessageTypeReference) {
								oldName = ((IRequestMessageTypeReference) eobj)
										.getReqmtRef().getMsgTypeRef()
										.getName();
							} else if (eobj instanceof IResponseMessageTypeReference) {
								oldName = ((IResponseMessageTypeReference) eobj)
										.getRespRef().getMsgTypeRef()
										.getName();
							}
							// The reference's container is cast to the operation and that
							// operation's container to the service consumer; a tree built any
							// other way throws ClassCastException here.
							adtObject = (IServiceConsumer) ((IServiceConsumerOperation) (eobj
									.eContainer())).eContainer();

						}

						else if (obj instanceof DataTypeElement) {

							eobj = (EObject) ((IStructuredSelection) getTreeViewer()
									.getSelection()).getFirstElement();
							// An element with no typing data has no name to rename and is skipped.
							if (((DataTypeElement) eobj).getTypingData() == null) {
								return;
							}

							oldName = "";

							oldName = ((DataTypeElement) eobj).getTypingData()
							.getName();
							
							// For data types the target is the whole model open in the editor, not
							// an object found by walking up the containment.
							adtObject = editor.getModel();

						}

						// The wizard and its dialog are built before the lock check so that every
						// error branch can close the dialog; it is only opened once the check
						// passes.
						TypeRefactoringWizard typeRefactoringWizard = new TypeRefactoringWizard(
								oldName, eobj, editor.getEditingDomain(),
								adtObject, null);
						final TypeRefactoringWizardDialog wizardDialog = new TypeRefactoringWizardDialog(
								getTreeViewer().getTree().getShell(),
								typeRefactoringWizard);

						try {

							// The resource URI path is turned into a workspace-relative file by
							// dropping its first segment, so a path "/a/P/f" becomes "P/f" under
							// the workspace root.
							Path path = new Path(adtObject.eResource().getURI().path());
							IFile renamedFile = ResourcesPlugin.getWorkspace()
									.getRoot()
									.getFile(path.removeFirstSegments(1));

							ISfsUtil sfsUtil = SfsUtilFactory
									.createSfsUtil();
							// The file is locked only to learn the lock status and the transport
							// it is recorded on; the lock is released again on every branch where
							// it succeeded.
							IStatus lockStatus = sfsUtil.lockAndReturnStatus(
									renamedFile, new NullProgressMonitor());
							IAdtRequestDataProvider dataProvider = new AdtRequestDataProvider(
									renamedFile);
							// The user of the project's destination is the logged-in user that the
							// transport owner is compared against.
							IDestinationData destinationData = renamedFile
									.getProject().getAdapter(
											IAbapProject.class)
									.getDestinationData();
							AdtLockResult lockResult = dataProvider
									.getLockResult();
							// A lock that failed goes to the lock error dialog below. A lock that
							// succeeded continues to the transport owner check.
							if (lockStatus.isOK()) {

								// if transport already exists, and is not for
								// the logged in user, issue an error and return
								if (!(lockResult.getTransportRequestOwner() == null)
										&& !lockResult
												.getTransportRequestOwner()
												.equals(destinationData
														.getUser())) {
									// A transport owned by another user blocks the rename: the
									// error shows that owner and the transport number, and the
									// lock taken for the check is then released.
									wizardDialog.close();
									MessageDialog dialog = new MessageDialog(
											Display.getCurrent()
													.getActiveShell(),
											Messages.serviceconsumer_RenameWizard_RenameErrorDialogTitle_xgrp,
											null,
											Messages.serviceconsumer_RenameWizard_RenameErrorDialogMessage1_xmsg
													+ lockResult
															.getTransportRequestOwner()
													+ Messages.serviceconsumer_RenameWizard_RenameErrorDialogMessage2_xmsg
													+ lockResult
															.getTransportRequestNumber(),
											MessageDialog.ERROR,
											new String[] { Messages.serviceconsumer_RenameWizard_RenameErrorDialogOk_xbut },
											0);
									dialog.open();
									sfsUtil.unlockDevelopmentObject(renamedFile);
								} else {
									// The lock is released before the wizard opens, so it is never
									// held while the user edits the new name.
									sfsUtil.unlockDevelopmentObject(renamedFile);

									int status = wizardDialog.open();

									// Only a wizard that finishes with OK causes a sync; a
									// cancelled dialog leaves the editor untouched.
									if (status == org.eclipse.jface.window.Window.OK) {
										// The editor to sync is read from the active workbench
										// page rather than from the editor field, so it is
										// whatever editor is active once the wizard closes.
										final AdtFormEditor adtFormEditor = (AdtFormEditor) PlatformUI
												.getWorkbench()
												.getActiveWorkbenchWindow()
												.getActivePage()
												.getActiveEditor();

										try {
											// The sync runs under a busy cursor. Any failure or
											// interruption is only written to the plug-in log, and
											// the user is not told about it.
											PlatformUI
													.getWorkbench()
													.getProgressService()
													.busyCursorWhile(
															new IRunnableWithProgress() {
																public void run(
																		IProgressMonitor monitor)
																		throws InvocationTargetException,
																		InterruptedException {

																	RenameServiceUtility
																			.syncFile(adtFormEditor);
																}
															});
										} catch (InvocationTargetException invocationTargetException) {
											ServiceConsumerActivator
													.getDefault()
													.getLog()
													.log(new Status(
															IStatus.ERROR,
															"com.sap.mts.serviceconsumer.ui", //$NON-NLS-1$
															invocationTargetException
																	.getMessage(),
															invocationTargetException));
										} catch (InterruptedException interuptedException) {
											ServiceConsumerActivator
													.getDefault()
													.getLog()
													.log(new Status(
															IStatus.ERROR,
															"com.sap.mts.serviceconsumer.ui", //$NON-NLS-1$
															interuptedException
																	.getMessage(),
															interuptedException));
										}
									}
								}
							} else {
								// When the lock fails, the dialog shows the lock status message
								// and no unlock is attempted, since nothing was locked.
								wizardDialog.close();
								MessageDialog dialog = new MessageDialog(
										Display.getCurrent().getActiveShell(),
										Messages.serviceconsumer_RenameWizard_lockErrorDialogTitle_xgrp,
										null,
										lockStatus.getMessage(),
										MessageDialog.ERROR,
										new String[] { Messages.serviceconsumer_RenameWizard_LockErrorDialogOk_xbut },
										0);
								dialog.open();
							}
						} catch (CoreException exception) {
							// A CoreException thrown anywhere in this block is logged. No dialog
							// is shown for it, and the wizard is never opened.
							ServiceConsumerActivator
									.getDefault()
									.getLog()
									.log(new Status(
											IStatus.ERROR,
											"com.sap.mts.serviceconsumer.ui", //$NON-NLS-1$
											exception.getMessage(), exception));
						}

					}
				}

			}
		});

	}	

	/**
	 * Fill context menu to rename the type.
	 * @param manager the context menu manager
	 */
	@Override
	protected void fillContextMenu(IMenuManager manager) {
		
		// The menu gets a rename entry only for request or response message type references and
		// data type elements with typing data; other selections add nothing.
		Object obj = ((IStructuredSelection) getTreeViewer()
				.getSelection()).getFirstElement();
		EObject eobj = null;
		String oldName = ""; //$NON-NLS-1$
		IAdtObject adtObject = null;
		
		if ((obj instanceof IRequestMessageTypeReference)
				|| (obj instanceof IResponseMessageTypeReference)
				|| (obj instanceof DataTypeElement)) {
			if ((obj instanceof IRequestMessageTypeReference)
					|| (obj instanceof IResponseMessageTypeReference)) {
				eobj = (EObject) ((IStructuredSelection) getTreeViewer()
						.getSelection()).getFirstElement();

				if (eobj instanceof IRequestMessageTypeReference) {
					oldName = ((IRequestMessageTypeReference) eobj)
							.getReqmtRef().getMsgTypeRef()
							.getName();
				} else if (eobj instanceof IResponseMessageTypeReference) {
					oldName = ((IResponseMessageTypeReference) eobj)
							.getRespRef().getMsgTypeRef()
							.getName();
				}
				// This is the same two-level container walk as the F2 handler, with the same cast
				// failure if the tree has any other shape.
				adtObject = (IServiceConsumer) ((IServiceConsumerOperation) (eobj
						.eContainer())).eContainer();
				// The suffix makes the menu text name a message type as the thing being renamed.
				fillAction(manager, eobj, oldName, adtObject, Messages.serviceconsumer_ServiceConsumerTreeDatabindingSection_targetMessageType_xmit);

			}

			else if (obj instanceof DataTypeElement) {

				eobj = (EObject) ((IStructuredSelection) getTreeViewer()
						.getSelection()).getFirstElement();

				oldName = "";
				// An element with no typing data gets no rename entry.
				if (((DataTypeElement) eobj).getTypingData() == null) {
					return;
				}

				oldName = ((DataTypeElement) eobj).getTypingData().getName();
				// Like the F2 path, a data type is renamed against the editor's model.
				adtObject = editor.getModel();

				// The suffix makes the menu text name a data type as the thing being renamed.
				fillAction(manager, eobj, oldName, adtObject, Messages.serviceconsumer_ServiceConsumerTreeDatabindingSection_targetDataType_xmit);

			}
		
		}


	}
	
	// Common code to create actions
	private void fillAction(IMenuManager manager, EObject eobj,
			String oldName, IAdtObject adtObject, String suffix) {
		// A new wizard and dialog are built every time the menu is filled, even if the user never
		// picks the rename entry.
		TypeRefactoringWizard typeRefactoringWizard = new TypeRefactoringWizard(
				oldName, eobj, editor.getEditingDomain(),
				adtObject, null);
		final TypeRefactoringWizardDialog wizardDialog = new TypeRefactoringWizardDialog(
				getTreeViewer().getTree().getShell(),
				typeRefactoringWizard);

		// The action receives the unopened dialog and the target object. Any lock handling when it
		// runs lies inside RenameAction, not in this class.
		RenameAction renameAction = new RenameAction(
				wizardDialog, adtObject);
		// The localized rename text has the suffix bound into its placeholder, so one message
		// covers both message types and data types.
		String txt = Messages
				.bind(Messages.serviceconsumer_ServiceConsumerTreeDatabindingSection_rename_xmsg,
						suffix);
		renameAction.setText(txt);
		// Links the action to the workbench's standard rename command id, the same command F2 is
		// commonly bound to.
		renameAction
				.setActionDefinitionId("org.eclipse.ui.edit.rename"); //$NON-NLS-1$
		manager.add(renameAction);

	}
	
}
