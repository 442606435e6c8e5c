/*
 * Extends the master tree section of the service provider editor with renaming. F2 on a selected
 * message type reference or typed data type element opens a rename dialog directly. The context
 * menu offers a rename action for message type references, typed data type elements and message
 * type elements. Both paths work out the old name and the owning service provider from the
 * selection and build a ServiceProviderRefactoringWizard in a ServiceProviderRenameDialog. Before
 * opening the dialog, F2 first locks the object to check who owns its transport request. The
 * editor passed in supplies the editing domain and the model.
 */
package com.sap.mts.serviceprovider.ui.editor.pages;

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
import com.sap.mts.mm.serviceProvider.IMessageTypeReference;
import com.sap.mts.mm.serviceProvider.IServiceProvider;
import com.sap.mts.mm.serviceProvider.IServiceProviderOperation;
import com.sap.mts.mm.simplified.datatype.impl.DataTypeElement;
import com.sap.mts.proxy.messagetype.impl.MessageTypeElement;
import com.sap.mts.serviceprovider.ui.Activator;
import com.sap.mts.serviceprovider.ui.Messages;
import com.sap.mts.serviceprovider.ui.editor.ServiceProviderEditor;
import com.sap.mts.serviceprovider.ui.util.RenameAction;
import com.sap.mts.serviceprovider.ui.util.RenameServiceUtility;
import com.sap.mts.serviceprovider.ui.wizard.ServiceProviderRefactoringWizard;
import com.sap.mts.serviceprovider.ui.wizard.ServiceProviderRenameDialog;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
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
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class ServiceProviderTreeDataBindingSection extends MasterTreeDatabindingSection
{

	/**
	 * Source of the editing domain given to every wizard, and of the model used as owner for data
	 * type elements.
	 */
	private ServiceProviderEditor editor;

	public ServiceProviderTreeDataBindingSection(SectionPart sectionPart, String title, String description,
		IManagedForm managedForm, ServiceProviderEditor editor)
	{
		super(sectionPart, title, description, managedForm);
		this.editor = editor;
	}

	@Override
	protected void createControls(Composite parent, FormToolkit toolkit)
	{
		super.createControls(parent, toolkit);
		// The listener is added after super.createControls because the tree viewer only exists
		// once the superclass has built it.
		this.getTreeViewer().getTree().addKeyListener(new KeyListener()
		{

			@Override
			public void keyReleased(KeyEvent e)
			{
				
			}

			@Override
			public void keyPressed(KeyEvent e)
			{
				//Rename in overview page
			    if (e.keyCode == SWT.F2)
			    {
			        final AdtFormEditor adtFormEditor;

					EObject eobj = null;
			    	String oldName = "";
			    	IAdtObject adtObject = null;
				    Object obj =((IStructuredSelection) getTreeViewer().getSelection()).getFirstElement();
			        // F2 handles only these two element types. A MessageTypeElement, which the
			        // context menu does offer, is ignored on F2.
			        if (obj instanceof IMessageTypeReference || obj instanceof DataTypeElement )
			        {
			        	if(obj instanceof IMessageTypeReference)
			        	{
			        		eobj = (EObject) ((IStructuredSelection) getTreeViewer().getSelection()).getFirstElement();
			        		
			        		// The reference's container must be an IServiceProviderOperation. The
			        		// old name is taken from whichever of its request or response slots
			        		// holds this very reference, and it stays empty if neither does. This
			        		// uses getName directly, whereas the context menu reads the name
			        		// through getMtRef().getMsgTypeRef().
			        		if (obj.equals(((IServiceProviderOperation) ((IMessageTypeReference) obj).eContainer())
									.getRequestMessageType()))
							{
			        			oldName = ((IServiceProviderOperation) ((IMessageTypeReference) obj).eContainer())
										.getRequestMessageType().getName();
							}
							else if (obj.equals(((IServiceProviderOperation) ((IMessageTypeReference) obj).eContainer())
									.getResponseMessageType()))
							{
								oldName = ((IServiceProviderOperation) ((IMessageTypeReference) obj).eContainer())
										.getResponseMessageType().getName();
							}
			        		// The owning service provider is two levels up: reference, then
			        		// operation, then service provider.
			        		adtObject = (IServiceProvider)((IServiceProviderOperation)eobj.eContainer()).eContainer();
			        		}
			        		else if(obj instanceof DataTypeElement)
			        		{
			        		eobj = (EObject) ((IStructuredSelection) getTreeViewer().getSelection()).getFirstElement();
			        		oldName = "";
			        		// As in the context menu, an element with no typing data is skipped
			        		// before the name is read.
			        		if (((DataTypeElement) eobj).getTypingData() == null)
			        		{
			        			return;
			        		}
			        		oldName = ((DataTypeElement) eobj).getTypingData().getName();
			        		adtObject = (IServiceProvider) editor.getModel();
			        		}
			           
	
			            // The wizard and dialog are built before locking, so every branch below
			            // can close the dialog without opening it.
			            final ServiceProviderRefactoringWizard typeRefactoringWizard = new ServiceProviderRefactoringWizard(oldName, eobj,
			                    editor.getEditingDomain(), adtObject, null);
			            final ServiceProviderRenameDialog wizardDialog = new ServiceProviderRenameDialog(
			            		getTreeViewer().getTree().getShell(),
			                    typeRefactoringWizard);
				    		try
				    		{
				    			// Dropping the first segment of the resource URI path leaves a
				    			// workspace-relative path that the workspace root can resolve to a
				    			// file.
				    			IPath path = new Path(adtObject.eResource().getURI().path());
				    			final IFile renamedFile = ResourcesPlugin.getWorkspace().getRoot().getFile(path.removeFirstSegments(1));
				    			//lock object before opening dialog
				    			ISfsUtil sfsUtil = SfsUtilFactory.createSfsUtil();
				    			// The lock is used as a probe. On success the data provider's lock
				    			// result reports the transport request owner, which is compared
				    			// with the project's logon user.
				    			IStatus lockStatus = sfsUtil.lockAndReturnStatus(renamedFile, new NullProgressMonitor());
				    			
				    			IAdtRequestDataProvider dataProvider = new AdtRequestDataProvider(renamedFile);
				    			
				    			
				    			IDestinationData destinationData = renamedFile.getProject().getAdapter(IAbapProject.class).getDestinationData();
				    			AdtLockResult lockResult = dataProvider.getLockResult();
				    			if (lockStatus.isOK())
				    			{
				    				// The rename is allowed when no transport owner is reported or
				    				// when the owner equals the destination's user. Otherwise an
				    				// error dialog shows the owner and the request number.
				    				if (lockResult.getTransportRequestOwner() == null || 
				    					    lockResult.getTransportRequestOwner().equals(destinationData.getUser()))
				    				{
				    					// The object is unlocked again before the dialog opens, so
				    					// the lock is not held while the user edits the new name.
				    					sfsUtil.unlockDevelopmentObject(renamedFile);

				    					final int status = wizardDialog.open();
				    					if (status == Window.OK)
				    					{
				    						// After OK, the active workbench editor is assumed to
				    						// be an AdtFormEditor, and it is re-synchronised under
				    						// a busy cursor.
				    						adtFormEditor = (AdtFormEditor) PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage()
				    								.getActiveEditor();

				    						try
				    						{
				    							PlatformUI.getWorkbench().getProgressService().busyCursorWhile(new IRunnableWithProgress()
				    							{
				    								public void run(final IProgressMonitor monitor) throws InvocationTargetException, InterruptedException
				    								{
				    									RenameServiceUtility.syncFile(adtFormEditor);
				    								}
				    							});
				    						}
				    						catch (final InvocationTargetException e1)
				    						{
				    							// Sync failures are only written to the plugin log,
				    							// with nothing shown to the user.
				    							Activator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.serviceprovider.ui", e1.getMessage(), e1));
				    						}
				    						catch (final InterruptedException e1)
				    						{
				    							Activator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.serviceprovider.ui", e1.getMessage(), e1));
				    						}
				    					}
				    				}
				    				else
				    				{
				    					wizardDialog.close();

				    					MessageDialog dialog = new MessageDialog(Display.getCurrent().getActiveShell(),
				    							Messages.serviceprovider_RenameWizard_RenameErrorDialogTitle_xgrp, null, Messages.serviceprovider_RenameWizard_RenameErrorDialogMessage1_xmsg	+ lockResult.getTransportRequestOwner()
				    									+ Messages.serviceprovider_RenameWizard_RenameErrorDialogMessage2_xmsg
				    									+ lockResult.getTransportRequestNumber(), MessageDialog.ERROR,
				    							new String[] { Messages.serviceprovider_RenameWizard_RenameErrorDialogOk_xbut }, 0);
				    					dialog.open();
				    					// On this path the probe lock is released after the user
				    					// dismisses the error dialog.
				    					sfsUtil.unlockDevelopmentObject(renamedFile);
				    				}
				    			}
				    			else
				    			{
				    				// When locking itself fails, nothing is unlocked and the lock
				    				// status message is shown as the error text.
				    				wizardDialog.close();
			    					MessageDialog dialog = new MessageDialog(Display.getCurrent().getActiveShell(),
				    						Messages.serviceprovider_RenameWizard_LockErrorDialogTitle_xgrp, null,
			    							lockStatus.getMessage(), MessageDialog.ERROR,
			    							new String[] { Messages.serviceprovider_RenameWizard_LockErrorDialogOK_xbut }, 0);
			    					dialog.open();
			    					
				    			}
				    			
				    		}
				    		catch (final CoreException e1)
				    		{
				    			// A CoreException anywhere in the lock, sync-utility or project
				    			// lookup steps is logged, and no dialog is shown.
				    			Activator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.serviceprovider.ui", e1.getMessage(), e1));
				    		}
			    
				
				
			        }
			
			}
			}
			});
	
		}
	
	@Override
	protected void fillContextMenu(IMenuManager manager)
	{
		// Only the first selected element decides the entry. Any other type, or a data type
		// element without typing data, gets no rename action.
		Object obj = ((IStructuredSelection) getTreeViewer().getSelection()).getFirstElement();
		EObject eobj = null;
		String oldName = "";
		IAdtObject adtObject = null;

		if (obj instanceof IMessageTypeReference)
		{
			eobj = (EObject) ((IStructuredSelection) getTreeViewer().getSelection()).getFirstElement();

			if (obj.equals(((IServiceProviderOperation) ((IMessageTypeReference) obj).eContainer())
					.getRequestMessageType()))
			{
				// Unlike F2, the name here is read from the referenced message type through
				// getMtRef().getMsgTypeRef(), and it stays empty if the reference is neither the
				// request nor the response slot.
				oldName = ((IServiceProviderOperation) ((IMessageTypeReference) obj).eContainer())
						.getRequestMessageType().getMtRef().getMsgTypeRef().getName();
			}
			else if (obj.equals(((IServiceProviderOperation) ((IMessageTypeReference) obj).eContainer())
					.getResponseMessageType()))
			{
				oldName = ((IServiceProviderOperation) ((IMessageTypeReference) obj).eContainer())
						.getResponseMessageType().getMtRef().getMsgTypeRef().getName();
			}
			adtObject = (IServiceProvider) ((IServiceProviderOperation) eobj.eContainer()).eContainer();

			fillAction(manager, eobj, oldName, adtObject, Messages.serviceprovider_ServiceProviderTreeDatabindingSection_targetMessageType_xmit);
		}
		else if (obj instanceof DataTypeElement)
		{
			eobj = (EObject) ((IStructuredSelection) getTreeViewer().getSelection()).getFirstElement();
			oldName = "";
			if (((DataTypeElement) eobj).getTypingData() != null)
			{
				oldName = ((DataTypeElement) eobj).getTypingData().getName();
				adtObject = (IServiceProvider) editor.getModel();
				fillAction(manager, eobj, oldName, adtObject, Messages.serviceprovider_ServiceProviderTreeDatabindingSection_targetDataType_xmit);
			}
		}
		else if (obj instanceof MessageTypeElement)
		{
			eobj = (EObject) ((IStructuredSelection) getTreeViewer().getSelection()).getFirstElement();
			// A message type element is renamed through its data type name and is labelled as a
			// data type target.
			oldName = ((MessageTypeElement) eobj).getDataTypeName();
			adtObject = (IServiceProvider) editor.getModel();
			fillAction(manager, eobj, oldName, adtObject, Messages.serviceprovider_ServiceProviderTreeDatabindingSection_targetDataType_xmit);
		}

	}

	/**
	 * A new wizard and dialog are built each time the menu is filled, so every menu opening gets a
	 * fresh dialog for the current selection. The RenameAction receives that dialog and the owning
	 * object.
	 */
	private void fillAction(IMenuManager manager, EObject eobj, String oldName, IAdtObject adtObject,
			String actionTarget)
	{
		final ServiceProviderRefactoringWizard typeRefactoringWizard = new ServiceProviderRefactoringWizard(oldName,
				eobj, editor.getEditingDomain(), adtObject, null);
		final ServiceProviderRenameDialog wizardDialog = new ServiceProviderRenameDialog(getTreeViewer().getTree()
				.getShell(), typeRefactoringWizard);
		final RenameAction renameAction = new RenameAction(wizardDialog, adtObject);
		// The target label, either message type or data type, is inserted into the localized
		// rename text.
		String actionName = Messages.bind(
				Messages.serviceprovider_ServiceProviderTreeDatabindingSection_Rename_xmsg, actionTarget);
		renameAction.setText(actionName);
		renameAction.setToolTipText(Messages.serviceprovider_ServiceProviderTreeDatabindingSection_renameType_xtol);
		// The standard rename command id links this action to the workbench rename command, for
		// example its key binding.
		renameAction.setActionDefinitionId("org.eclipse.ui.edit.rename");
		manager.add(renameAction);
	}

}
