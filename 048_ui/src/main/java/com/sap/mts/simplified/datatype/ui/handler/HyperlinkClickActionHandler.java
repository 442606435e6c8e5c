package com.sap.mts.simplified.datatype.ui.handler;

import com.sap.adt.tools.core.model.adtcore.IAdtMainObject;
import com.sap.adt.tools.core.model.adtcore.IAdtObject;
import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.adt.tools.core.model.adtcore.impl.AdtCoreFactoryImpl;
import com.sap.adt.tools.core.ui.navigation.AdtNavigationServiceFactory;
import com.sap.mts.mm.simplified.datatype.IDataType;
import com.sap.mts.mm.simplified.datatype.IDataTypeElement;
import com.sap.mts.mm.simplified.datatype.IDatatypePackage;
import com.sap.mts.mm.simplified.datatype.impl.DataType;
import com.sap.mts.mm.simplified.datatype.impl.DataTypeElement;
import com.sap.mts.mm.simplified.datatype.uisection.IDynamicSectionField;
import com.sap.mts.mm.simplified.datatype.uisection.IUisectionPackage;
import com.sap.mts.mm.simplified.datatype.uisection.callback.ISectionGeneratorCallback;
import com.sap.mts.mm.simplified.datatype.uisection.impl.DynamicSectionDatabindingComposite;
import com.sap.mts.simplified.datatype.DataTypeFileService;
import com.sap.mts.simplified.datatype.ui.Messages;
import com.sap.mts.simplified.datatype.ui.editor.DTEditor;
import com.sap.mts.simplified.datatype.ui.wizards.NewDatatypeWizard;
import com.sap.mts.simplified.datatype.uisection.contentassist.FormAssistProvider;
import com.sap.mts.tools.core.model.mtscore.IDataTypeReference;
import com.sap.mts.tools.core.model.mtscore.impl.MtsCoreFactory;

import java.net.URI;

import org.eclipse.core.resources.IProject;
import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.widgets.Hyperlink;

/**
 * Handler called on clicking the hyperlink field underlined.
 */

public class HyperlinkClickActionHandler {

	FormAssistProvider assistance = new FormAssistProvider();
	private DynamicSectionDatabindingComposite bindingSection;
	private ISectionGeneratorCallback callback;
	private IProject project;

	public HyperlinkClickActionHandler(DynamicSectionDatabindingComposite bindingSection,
			ISectionGeneratorCallback callback, DTEditor editorPart) {
		this.bindingSection = bindingSection;
		this.callback = callback;
		if (editorPart != null) {
			this.project = editorPart.getModelFile().getProject();
		}
	}

	/**
	 * Method to add a hyperlink listeners on fields in UI
	 * 
	 * @param widget
	 * @param field
	 * @param readOnly
	 */
	public void widgetDrawn(Object widget, final IDynamicSectionField field, final boolean readOnly) {

		((Hyperlink) widget).addHyperlinkListener(new HyperlinkAdapter() {
			@Override
			public void linkActivated(HyperlinkEvent e) {
				// Branch order matters. A read-only field opens the type editor unless it is the
				// table field, and the table field always opens the dictionary editor even when
				// editable. Read-only context-structure and code-list fields are handled by this
				// first branch.
				if (readOnly && !field.getId().equals("TYP_TABL_DT_NAME")) { //$NON-NLS-1$
					openDTEditor(field);
				} else if (field.getId().equals("TYP_TABL_DT_NAME")) { //$NON-NLS-1$
					openDictionaryEditor(field);
				} else if (field.getId().equals("CONTEXT_STRUCTURE_DT_KEY-NAME")) { //$NON-NLS-1$
					openContextStructure(field);
				} else if (field.getId().equals("CLP_CLASS")) { //$NON-NLS-1$
					openCodeListProvider(field);
				} else {
					// Editable fields without a dedicated branch hold a data type name. An unknown
					// name offers the creation wizard, and a known name opens its editor.
					boolean presence = checkForDTPresense(field.getValue());
					if (!presence) {
						NewDatatypeWizard newWizard = new NewDatatypeWizard();
						newWizard.init(PlatformUI.getWorkbench(), new StructuredSelection());
						((IAdtMainObject) newWizard.getAdtObject()).setName(field.getValue());
						// open wizard dialog
						WizardDialog dialog = new WizardDialog(Display.getDefault().getActiveShell(), newWizard);
						dialog.open();
						// create new data type
						if (dialog.getReturnCode() == WizardDialog.OK) {
							IAdtObject createdObject = newWizard.getAdtObject();
							// The model is updated only when the user renamed the type in the
							// wizard. If the name was kept, the field already matches.
							if (!createdObject.getName().equals(field.getValue())) {
								// refresh ui
								IDataTypeElement dtElement = (IDataTypeElement) field.eContainer().eContainer();
								EditingDomain editingDomain = bindingSection.getEditingDomain();
								Command setDynamicFieldValue = SetCommand.create(editingDomain, field,
										IUisectionPackage.Literals.DYNAMIC_SECTION_FIELD__VALUE,
										createdObject.getName());
								editingDomain.getCommandStack().execute(setDynamicFieldValue);
								Command setTypingData = SetCommand.create(editingDomain, dtElement,
										IDatatypePackage.Literals.DATA_TYPE_ELEMENT__TYPING_DATA_TYPE_NAME,
										createdObject.getName());
								editingDomain.getCommandStack().execute(setTypingData);
								callback.refreshUI();
							}
						}
					} // open data type editor
					else {
						openDTEditor(field);
					}
				}

			}

		});
	}

	/*
	 * Retrieves class URI and calls navigation service for class editor
	 */
	private void openCodeListProvider(IDynamicSectionField field) {
		// Code list providers apply only to fields owned by the data type itself. Fields of an
		// element are ignored.
		if (field.eContainer().eContainer() instanceof DataType) {
			String codeListProviderReferenceValue = field.getValue();
			// The class must exist in the project before a reference is built or updated.
			// Otherwise an information dialog is shown.
			boolean presence = checkForClassPresence(codeListProviderReferenceValue, project, "CLAS/OC"); //$NON-NLS-1$
			if (presence) {
				IAdtObjectReference codeListProviderRef = retrieveCodeListProviderReference(field);
				if (codeListProviderRef != null) {
					AdtNavigationServiceFactory.createNavigationService().navigate(codeListProviderRef);
				} else {
					MessageDialog.openInformation(
							PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
							Messages.simplifieddatatype_HyperlinkClickActionHandler_errorDialogtitle_xgrp,
							Messages.simplifieddatatype_HyperlinkClickActionHandler_classDoesNotExistError_xmsg);
				}
			} else {
				MessageDialog.openInformation(
						PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
						Messages.simplifieddatatype_HyperlinkClickActionHandler_errorDialogtitle_xgrp,
						Messages.simplifieddatatype_HyperlinkClickActionHandler_classDoesNotExistError_xmsg);
			}

		}
	}

	public boolean checkForClassPresence(String className, IProject project, String type) {
		return assistance.isDataTypePresent(className, project, type);
	}

	/*
	 * Create ObjectReference for Class and set Uri on it. map it with data type
	 */
	private IAdtObjectReference retrieveCodeListProviderReference(IDynamicSectionField field) {
		// Callers guarantee through the instanceof check that the grandparent is a DataType.
		final DataType datatype = (DataType) field.eContainer().eContainer();
		final String codeListProviderReferenceValue = field.getValue();

		final IAdtObjectReference codeListProviderReference = datatype.getCodeListProviderRef();
		// Branch: Code List Provider is already present
		if (codeListProviderReference != null) {
			// Value of CodeList Provider changed
			if (!codeListProviderReference.getName().equalsIgnoreCase(codeListProviderReferenceValue)) {
				// Set new String value and URI to Object reference
				final URI uriForCodeListProvider = getClassUri(codeListProviderReferenceValue);

				// The changes are made inside a RecordingCommand so they run as a transaction on
				// the command stack. This requires the binding section's domain to be a
				// TransactionalEditingDomain, otherwise the cast fails.
				RecordingCommand command = new RecordingCommand(
						(TransactionalEditingDomain) bindingSection.getEditingDomain()) {

					@Override
					protected void doExecute() {
						codeListProviderReference.setName(codeListProviderReferenceValue);
						codeListProviderReference.setUri(uriForCodeListProvider.toString());
					}
				};
				bindingSection.getEditingDomain().getCommandStack().execute(command);
				return codeListProviderReference;
			}
			// The object reference exists but did not change.
			else {
				return codeListProviderReference;
			}
		}
		// Branch: Code List Provider does not exist in DT => Create new.
		else {
			final IAdtObjectReference newCodeListProviderReference = AdtCoreFactoryImpl.eINSTANCE
					.createAdtObjectReference();
			final URI uriForCodeListProvider = getClassUri(codeListProviderReferenceValue);

			// The reference is attached to the data type inside the same transaction that sets its
			// name, URI and type.
			RecordingCommand command = new RecordingCommand(
					(TransactionalEditingDomain) bindingSection.getEditingDomain()) {
				@Override
				protected void doExecute() {
					datatype.setCodeListProviderRef(newCodeListProviderReference);
					newCodeListProviderReference.setName(codeListProviderReferenceValue);
					newCodeListProviderReference.setUri(uriForCodeListProvider.toString());
					newCodeListProviderReference.setType("CLAS/OC"); //$NON-NLS-1$
				}
			};
			bindingSection.getEditingDomain().getCommandStack().execute(command);
			return newCodeListProviderReference;
		}
	}

	/*
	 * Return Class URI on the basis of the class name provided
	 */
	private URI getClassUri(String className) {

		// The class name is appended unencoded. For example, ZCL_X gives
		// /sap/bc/adt/oo/classes/ZCL_X, and characters not allowed in a URI make URI.create throw
		// IllegalArgumentException.
		String uri = "/sap/bc/adt/oo/classes/" + className; //$NON-NLS-1$
		return java.net.URI.create(uri);
	}

	/*
	 * Opens data type editor with current selected data type or opens 'create data type wizard'
	 */
	protected void openContextStructure(IDynamicSectionField field) {

		if (field.eContainer().eContainer() instanceof DataType) {

			// An unknown context structure only opens the creation wizard. Unlike the generic
			// branch, the model is not updated afterwards, whatever the dialog result.
			boolean presence = checkForDTPresense(field.getValue());
			if (!presence) {
				NewDatatypeWizard newWizard = new NewDatatypeWizard();
				newWizard.init(PlatformUI.getWorkbench(), new StructuredSelection());
				((IAdtMainObject) newWizard.getAdtObject()).setName(field.getValue());
				// open wizard dialog
				WizardDialog dialog = new WizardDialog(Display.getDefault().getActiveShell(), newWizard);
				dialog.open();
				if (dialog.getReturnCode() == WizardDialog.OK) {
				}
			} // open context structure
			else {
				IAdtObjectReference contextStructureReference = retrieveContextStructureReference(field);
				openEditorForContextStructureReference(contextStructureReference);
			}
		}

	}

	/*
	 * Create ObjectReference for data type and sets Uri on it. map it with data type
	 */
	private IAdtObjectReference retrieveContextStructureReference(IDynamicSectionField field) {
		final DataType datatype = (DataType) field.eContainer().eContainer();
		final String contextStructureReferenceValue = field.getValue();

		// Mirrors the code list provider logic but builds a data type reference with a URI from
		// the data type file service.
		final IAdtObjectReference contextStructureReference = datatype.getContextStructureRef();
		// Branch: Context structure is already present in DT
		if (contextStructureReference != null) {
			// Value of Context Structure changed
			if (!contextStructureReference.getName().equalsIgnoreCase(contextStructureReferenceValue)) {
				// Set new String value and URI to Object reference
				final URI uriForContextStructure = DataTypeFileService.INSTANCE
						.getUriForDatatype(contextStructureReferenceValue);

				RecordingCommand command = new RecordingCommand(
						(TransactionalEditingDomain) bindingSection.getEditingDomain()) {

					@Override
					protected void doExecute() {
						contextStructureReference.setName(contextStructureReferenceValue);
						contextStructureReference.setUri(uriForContextStructure.toString());
					}
				};
				bindingSection.getEditingDomain().getCommandStack().execute(command);
				return contextStructureReference;
			}
			// The object reference exists but did not change.
			else {
				return contextStructureReference;
			}
		}
		// Branch: Context structure does not exist in DT => Create new.
		else {
			final IAdtObjectReference newContextStructureReference = MtsCoreFactory.eINSTANCE
					.createDataTypeReference();
			final URI uriForContextStructure = DataTypeFileService.INSTANCE
					.getUriForDatatype(contextStructureReferenceValue);

			RecordingCommand command = new RecordingCommand(
					(TransactionalEditingDomain) bindingSection.getEditingDomain()) {
				@Override
				protected void doExecute() {
					datatype.setContextStructureRef(newContextStructureReference);
					newContextStructureReference.setName(contextStructureReferenceValue);
					newContextStructureReference.setUri(uriForContextStructure.toString());
					newContextStructureReference.setType("MO01"); //$NON-NLS-1$
				}
			};
			bindingSection.getEditingDomain().getCommandStack().execute(command);
			return newContextStructureReference;
		}
	}

	/*
	 * Calls the navigation service with reference to open the editor
	 */
	private void openEditorForContextStructureReference(IAdtObjectReference contextStructureReference) {
		if (contextStructureReference != null) {
			AdtNavigationServiceFactory.createNavigationService().navigate(contextStructureReference);
			// The UI is refreshed after navigation because resolving the reference may have
			// changed the model.
			callback.refreshUI();
		}

	}

	/*
	 * Find Dictionary Table Reference and calls navigation service on it to open DDIC editor
	 */
	protected void openDictionaryEditor(IDynamicSectionField field) {
		// A missing table reference shows an information dialog instead of navigating.
		IAdtObjectReference typingDTTableRef = field.getDataTypeElement().getTypingDTTableRef();
		if (typingDTTableRef != null) {
			AdtNavigationServiceFactory.createNavigationService().navigate(typingDTTableRef);
		} else {
			MessageDialog.openInformation(
					PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
					Messages.simplifieddatatype_DataTypeElementModel_typingDTTableType_xgrp,
					Messages.simplifieddatatype_HyperlinkClickActionHandler_errorDialog_xmsg);
		}

	}

	/*
	 * evaluates if DT is already present
	 */
	private boolean checkForDTPresense(final String dataTypeName) {
		// An empty name counts as absent, so the wizard is offered without a lookup. A null name
		// throws NullPointerException.
		if (!dataTypeName.isEmpty()) {
			String type = "MO01"; //$NON-NLS-1$
			return assistance.isDataTypePresent(dataTypeName, project, type);
		}
		return false;
	}

	/*
	 * Open Data Type editor with current selection
	 */
	private void openDTEditor(IDynamicSectionField field) {
		// Both checks run independently. An element field navigates to its typing type, and a data
		// type field navigates to the type's own typing reference.
		if (field.eContainer().eContainer() instanceof DataTypeElement) {
			DataTypeElement element = (DataTypeElement) field.eContainer().eContainer();
			IDataTypeReference typingDatatypeReference = retrieveTypingDatatypeReference(element);
			navigateToReference(typingDatatypeReference);
		}
		// field belongs to the data type itself
		if (field.eContainer().eContainer() instanceof DataType) {
			DataType datatype = (DataType) field.eContainer().eContainer();
			navigateToReference(datatype.getTypingDataTypeRef());
		}

	}

	/*
	 * Create (if necessary) ObjectReference to Typing Data Type and set Uri on it. Also map it with data type element
	 */
	private IDataTypeReference retrieveTypingDatatypeReference(final DataTypeElement element) {
		final IDataTypeReference typingDataTypeRef = element.getTypingDataTypeRef();
		// Branch: Global data type has already the ObjectReference
		if (typingDataTypeRef != null) {
			final String typingDTReferenceName = typingDataTypeRef.getName();
			IDataType datatype = (IDataType) element.eContainer();
			// Proxy types keep their existing reference unchanged even if the typing name differs.
			if (!datatype.isProxyType() && !element.getTypingDataTypeName().equalsIgnoreCase(typingDTReferenceName)) {
				// Set new String value and URI to Object reference
				final URI uriForDatatype = DataTypeFileService.INSTANCE
						.getUriForDatatype(element.getTypingDataTypeName());

				RecordingCommand command = new RecordingCommand(
						(TransactionalEditingDomain) bindingSection.getEditingDomain()) {

					@Override
					protected void doExecute() {
						typingDataTypeRef.setName(element.getTypingDataTypeName());
						typingDataTypeRef.setUri(uriForDatatype.toString());
					}
				};
				bindingSection.getEditingDomain().getCommandStack().execute(command);
				return typingDataTypeRef;
			} else {
				return typingDataTypeRef;
			}

		}
		// Branch: Typing data type is local => Create new object reference and set URI to global type.
		else {
			final IDataTypeReference typingDataTypeReference = MtsCoreFactory.eINSTANCE.createDataTypeReference();
			final URI uriForDatatype = DataTypeFileService.INSTANCE.getUriForDatatype(element.getTypingDataTypeName());

			RecordingCommand command = new RecordingCommand(
					(TransactionalEditingDomain) bindingSection.getEditingDomain()) {

				@Override
				protected void doExecute() {
					element.setTypingDataTypeRef(typingDataTypeReference);
					typingDataTypeReference.setName(element.getTypingDataTypeName());
					typingDataTypeReference.setUri(uriForDatatype.toString());
					typingDataTypeReference.setType("MO01"); //$NON-NLS-1$

				}
			};
			bindingSection.getEditingDomain().getCommandStack().execute(command);
			return typingDataTypeReference;
		}
	}

	/*
	 * calls the ADT navigation service to navigate to the editor
	 */
	private void navigateToReference(final IDataTypeReference typingDataTypeRef) {
		// A null reference makes navigation a silent no-op.
		if (typingDataTypeRef != null) {
			AdtNavigationServiceFactory.createNavigationService().navigate(typingDataTypeRef);
		}
	}

}
