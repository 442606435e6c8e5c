/*
 * Shows and edits the source (input) consumer proxy of an operation mapping: a hyperlink and
 * read-only field for the proxy, an operation field with a delete button, and a mode field. The
 * select button opens a browse wizard; after OK, a new consumer proxy built from the choice is set
 * on the mapping through an undoable command, and the page's output section is told to enable its
 * add button. The delete button unsets the proxy the same way and clears the fields.
 * createBindings then keeps the proxy, operation and mode fields in step with the model, and the
 * state of the delete button follows from whether a proxy is shown.
 */
package com.sap.mts.operationmapping.ui.page.sections;

import com.sap.adt.tools.core.IAdtObjectReference;
import com.sap.adt.tools.core.databinding.FeaturePathObservable;
import com.sap.adt.tools.core.model.adtcore.IAdtCorePackage;
import com.sap.adt.tools.core.ui.viewer.AdtObjectReferenceLinkViewer;
import com.sap.adt.util.ui.IEditValidator;
import com.sap.adt.util.ui.databinding.DatabindingSectionComposite;
import com.sap.mts.operationmapping.IConsumerProxy;
import com.sap.mts.operationmapping.IOperationMapping;
import com.sap.mts.operationmapping.IOperationmappingFactory;
import com.sap.mts.operationmapping.IOperationmappingPackage;
import com.sap.mts.operationmapping.ui.Messages;
import com.sap.mts.operationmapping.ui.editor.page.OperationMappingPage;
import com.sap.mts.operationmapping.ui.util.BrowseServiceConsumer;
import com.sap.mts.operationmapping.ui.util.OperationMappingUIUtil;
import com.sap.mts.operationmapping.ui.util.OperationMappingValidator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.databinding.EMFDataBindingContext;
import org.eclipse.emf.databinding.EMFProperties;
import org.eclipse.emf.databinding.EMFUpdateValueStrategy;
import org.eclipse.emf.databinding.FeaturePath;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.workspace.util.WorkspaceSynchronizer;
import org.eclipse.jface.databinding.swt.ISWTObservableValue;
import org.eclipse.jface.databinding.swt.typed.WidgetProperties;
import org.eclipse.jface.databinding.viewers.IViewerObservableValue;
import org.eclipse.jface.databinding.viewers.typed.ViewerProperties;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.internal.databinding.swt.SWTObservableValueDecorator;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.text.TextViewer;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Hyperlink;

public class OperationMappingInputSection extends DatabindingSectionComposite<IOperationMapping>
{

	/**
	 * Bound to the input proxy's operation mode in bindMode and also filled directly after
	 * browsing when no mode was chosen.
	 */
	protected Text modeText;
	protected Text operationText;
	private Button consumerProxyBrwse;
	/**
	 * Not editable: its text changes only through the bindings or when the proxy is cleared.
	 */
	protected TextViewer consumerProxyTextViewer;
	IOperationMapping operationMapModel;
	final String CONSUMER_PROXY_TYPE = "CLAS";

	public Text getModeText()
	{
		return modeText;
	}

	private FeaturePathObservable referenceRefModel;

	/**
	 * Wraps the name hyperlink; its input is bound to the mapping's input consumer proxy in
	 * bindConsumerProxy.
	 */
	private AdtObjectReferenceLinkViewer viewer;

	List<IAdtObjectReference> operationsRefs;

	/**
	 * Holds the wizard from the last browse, read after the dialog closes to build the new proxy.
	 */
	private BrowseServiceConsumer browseedObject;

	/**
	 * Gives access to the output section, whose add button this section enables or disables.
	 */
	private OperationMappingPage opnPage;

	/**
	 * Always true here; passed to the browse wizard with each browse.
	 */
	private boolean inputSection = true;

	protected Button deleteButton;

	public OperationMappingInputSection(SectionPart sectionPart, String title, String description,
			IOperationMapping omModel, OperationMappingPage opnMappingPage)
	{
		super(sectionPart, title, description);
		this.operationMapModel = omModel;
		omModel.getMode();
		this.opnPage = opnMappingPage;
	}

	protected void createControls(Composite parent, FormToolkit toolkit)
	{
		// Three columns: link, field and button in the first row; label, field and delete button
		// in the second; the mode field spans two columns in the third.
		GridLayoutFactory.fillDefaults().numColumns(3).equalWidth(false).applyTo(parent);

		final Hyperlink nameLink = toolkit.createHyperlink(parent,
				Messages.operationmapping_OperationMappingInputSection_sourceProxy_xfld, SWT.NONE);
		GridDataFactory.swtDefaults().applyTo(nameLink);

		viewer = new AdtObjectReferenceLinkViewer(nameLink);

		consumerProxyTextViewer = new TextViewer(parent, SWT.FILL | SWT.BORDER | SWT.SINGLE);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(consumerProxyTextViewer.getTextWidget());

		consumerProxyTextViewer.getTextWidget().setFont(parent.getFont());

		consumerProxyTextViewer.setEditable(false);

		consumerProxyBrwse = toolkit.createButton(parent,
				Messages.operationmapping_OperationMappingInputSection_select_xbut, SWT.PUSH);
		GridDataFactory.fillDefaults().applyTo(consumerProxyBrwse);

		operationText = OperationMappingUIUtil.createProperty(toolkit, parent,
				Messages.operationmapping_OperationMappingInputSection_operation_xfld, "", true);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(operationText);

		deleteButton = toolkit.createButton(parent,
				Messages.operationmapping_OperationMappingInputSection_delete_xbut, SWT.PUSH);
		GridDataFactory.fillDefaults().applyTo(deleteButton);

		modeText = OperationMappingUIUtil.createProperty(toolkit, parent,
				Messages.operationmapping_OperationMappingInputSection_mode_xfld, "", true);
		GridDataFactory.fillDefaults().span(2, 1).applyTo(modeText);

		attachListeners();
	}

	public boolean isConsumerProxyInSourceSectionSelected()
	{

		// Any non-empty text, even a single space, counts as a selected proxy.
		if (consumerProxyTextViewer.getTextWidget().getText().equals(""))
			return false;
		else
			return true;
	}

	protected void clearSourceProxyDetails()
	{
		IEditValidator editValidator = getEditValidator();
		// The model is changed only when an edit validator exists and allows the edit; the field
		// clearing below runs in either case.
		if (editValidator != null && editValidator.validateEdit(null))
		{
			// Unsetting through a command on the editing domain's stack keeps the removal
			// undoable.
			Command command = SetCommand.create(getEditingDomain(), getInput(),
					IOperationmappingPackage.Literals.OPERATION_MAPPING__INPUT_CONSUMER_PROXY,
					SetCommand.UNSET_VALUE);
			getEditingDomain().getCommandStack().execute(command);
		}
		consumerProxyTextViewer.getTextWidget().setText("");
		operationText.setText("");
		modeText.setText("");
		deleteButton.setEnabled(false);

		// The output's add button is disabled only if its tree holds no items; with targets
		// already listed it stays as it is.
		if (opnPage.getOutputSection().getTreeViewer().getTree().getItemCount() == 0)
		{
			opnPage.getOutputSection().targetProxyAddButton.setEnabled(false);
		}
	}

	protected void attachListeners()
	{
		deleteButton.addSelectionListener(new SelectionListener()
		{

			@Override
			public void widgetSelected(SelectionEvent e)
			{
				clearSourceProxyDetails();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e)
			{

			}

		});

		consumerProxyBrwse.addSelectionListener(new SelectionListener()
		{

			@Override
			public void widgetSelected(SelectionEvent e)
			{

				browseedObject = new BrowseServiceConsumer(getProject(),
						Messages.operationmapping_OperationMappingInputSection_browseServiceConsumerWindowTitle_xhed,
						Messages.operationmapping_OperationMappingInputSection_browseServiceConsumerDescription_xmsg,
						Messages.operationmapping_OperationMappingInputSection_browseServiceConsumerTitle_xhed,
						opnPage, inputSection);
				// An anonymous subclass relabels the wizard's Finish button as OK after the
				// standard buttons are created.
				WizardDialog dialog = new WizardDialog(Display.getCurrent().getActiveShell(), browseedObject)
				{

					@Override
					protected void createButtonsForButtonBar(Composite parent)
					{
						super.createButtonsForButtonBar(parent);
						Button finishButton = getButton(IDialogConstants.FINISH_ID);
						finishButton.setText(IDialogConstants.OK_LABEL);
					}
				};

				// Cancelling the dialog leaves the model and the buttons untouched.
				if (dialog.open() == Window.OK)
				{
					IEditValidator editValidator = getEditValidator();
					if (editValidator != null && editValidator.validateEdit(null))
					{
						// A fresh proxy object is filled from the selected proxy's name, type and
						// URI plus the chosen operation and mode, and that whole object is set on
						// the mapping.
						IConsumerProxy consumerProxy = IOperationmappingFactory.eINSTANCE.createConsumerProxy();
						consumerProxy.setName(browseedObject.getProxy().getName());
						consumerProxy.setType(browseedObject.getProxy().getType());
						consumerProxy.setUri(browseedObject.getProxy().getUri());
						consumerProxy.setOperation(browseedObject.getOperation());
						consumerProxy.setOperationMode(browseedObject.getMode());
						Command command = SetCommand.create(getEditingDomain(), getInput(),
								IOperationmappingPackage.Literals.OPERATION_MAPPING__INPUT_CONSUMER_PROXY,
								consumerProxy);
						getEditingDomain().getCommandStack().execute(command);
					}

					if (browseedObject.getMode() != null)
					{
						browseedObject.getMode();
					}
					else
					{
						// With no mode chosen, the mode field shows the asynchronous label; a
						// non-null mode reaches the field through the mode binding.
						modeText.setText(
								Messages.operationmapping_OperationMappingInputSection_asyncmode_xfld);
					}

					// The add button and the delete button are enabled whether or not the edit
					// validator allowed the model change.
					opnPage.getOutputSection().enableAddButton();
					deleteButton.setEnabled(true);

				}

			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e)
			{

			}
		});

	}

	@Override
	protected void createBindings(EMFDataBindingContext dbc, EditingDomain editingDomain, IOperationMapping eObject)
	{
		bindConsumerProxy(dbc, editingDomain, eObject);
		bindOperations(dbc, editingDomain, eObject);
		bindMode(dbc, editingDomain, eObject);

		// This runs after the three bindings, so the proxy field already shows the model's current
		// value when its text is tested.
		if (isConsumerProxyInSourceSectionSelected())
			deleteButton.setEnabled(true);
		else
			deleteButton.setEnabled(false);
	}

	private void bindMode(EMFDataBindingContext dbc, EditingDomain editingDomain, IOperationMapping eObject)
	{

		// Observes the mode field directly, without delay, and binds it to the proxy's operation
		// mode through a feature path with an empty map.
		ISWTObservableValue targetLabel = WidgetProperties.text(SWT.Modify).observe(modeText);

		FeaturePathObservable fp = new FeaturePathObservable(editingDomain,
				FeaturePath.fromList(IOperationmappingPackage.Literals.OPERATION_MAPPING__INPUT_CONSUMER_PROXY,
						IOperationmappingPackage.Literals.CONSUMER_PROXY__OPERATION_MODE),
				eObject, new HashMap<EStructuralFeature, Object>(1));
		super.bindValue(dbc, targetLabel, fp);
	}

	private void bindOperations(EMFDataBindingContext dbc, EditingDomain editingDomain, IOperationMapping eObject)
	{
		ISWTObservableValue targetLabel = WidgetProperties.text(SWT.Modify).observe(operationText);

		FeaturePathObservable fp = new FeaturePathObservable(editingDomain,
				FeaturePath.fromList(IOperationmappingPackage.Literals.OPERATION_MAPPING__INPUT_CONSUMER_PROXY,
						IOperationmappingPackage.Literals.CONSUMER_PROXY__OPERATION),
				eObject, new HashMap<EStructuralFeature, Object>(1));
		super.bindValue(dbc, targetLabel, fp);
	}

	private void bindConsumerProxy(EMFDataBindingContext dbc, EditingDomain editingDomain, IOperationMapping eObject)
	{
		// The link viewer's input follows the whole input-proxy object, while the second binding
		// below follows only its name.
		IViewerObservableValue targetLabel = ViewerProperties
				.<AdtObjectReferenceLinkViewer, com.sap.adt.tools.core.model.adtcore.IAdtObjectReference>input(com.sap.adt.tools.core.model.adtcore.IAdtObjectReference.class).observe((org.eclipse.jface.viewers.Viewer) viewer);

		IObservableValue modelLabel = EMFProperties
				.value(IOperationmappingPackage.Literals.OPERATION_MAPPING__INPUT_CONSUMER_PROXY).observe(eObject);
		// The decorator presents the viewer observable as an SWT observable tied to the proxy text
		// widget.
		dbc.bindValue(new SWTObservableValueDecorator(targetLabel, consumerProxyTextViewer.getTextWidget()),
				modelLabel);

		final IObservableValue targetField = WidgetProperties.text(SWT.Modify).observeDelayed(400,
				consumerProxyTextViewer.getControl());

		final FeaturePath featurePath = FeaturePath.fromList(
				IOperationmappingPackage.Literals.OPERATION_MAPPING__INPUT_CONSUMER_PROXY,
				IAdtCorePackage.Literals.ADT_OBJECT_REFERENCE__NAME);

		Map<EStructuralFeature, Object> map = new HashMap<>(1);
		// Here the type feature is paired with the fixed string "SPRX/3C", where the
		// implementation section uses its CLAS string.
		map.put(IAdtCorePackage.Literals.ADT_OBJECT_REFERENCE__TYPE, "SPRX/3C");
		referenceRefModel = new FeaturePathObservable(editingDomain, featurePath, eObject, map);

		UpdateValueStrategy targetToModel = new EMFUpdateValueStrategy();

		// As in the implementation section, the validator receives the text the widget holds when
		// the binding is created.
		targetToModel.setAfterGetValidator(new OperationMappingValidator(
				IOperationmappingPackage.Literals.OPERATION_MAPPING__INPUT_CONSUMER_PROXY,
				consumerProxyTextViewer.getTextWidget().getText()));

		super.bindValue(dbc, targetField, this.referenceRefModel, targetToModel, null);
	}

	public IProject getProjectForSearch(EObject eObject)
	{

		// A null object, or a resource the workspace synchronizer maps to no file, gives null.
		if (eObject != null)
		{
			Resource eResource = eObject.eResource();
			IFile file = WorkspaceSynchronizer.getFile(eResource);

			if (file != null)
			{
				return (file.getProject());
			}
		}

		return null;
	}

}
