/*
 * Master side of the service provider editor: a tree of the document root's service providers with
 * a details part beside it. The constructor first builds the observable tree content provider,
 * then a label provider from attribute maps over that provider's known elements, and gives the
 * base block the root's observed provider list as input. createMasterPart selects the edited model
 * and hooks up the two radio buttons that switch tree labels between ES names and plain names.
 * After a reload, refreshMasterBlockWithPreservingSelection finds the previously selected node in
 * the new provider again by matching ES names.
 */
package com.sap.mts.serviceprovider.ui.editor.pages;

import com.sap.adt.tools.core.model.adtcore.IAdtObject;
import com.sap.adt.util.ui.databinding.DatabindingSectionComposite;
import com.sap.mts.basemodel.BasemodelPackage;
import com.sap.mts.masterdetails.framework.ui.BaseMasterBlock;
import com.sap.mts.mm.serviceProvider.IMessageTypeReference;
import com.sap.mts.mm.serviceProvider.IServiceProvider;
import com.sap.mts.mm.serviceProvider.IServiceProviderOperation;
import com.sap.mts.mm.serviceProvider.IServiceProviderPackage;
import com.sap.mts.serviceprovider.ui.Messages;
import com.sap.mts.serviceprovider.ui.editor.ServiceProviderComparator;
import com.sap.mts.serviceprovider.ui.editor.ServiceProviderDetailsPageProvider;
import com.sap.mts.serviceprovider.ui.editor.ServiceProviderEditor;
import com.sap.mts.serviceprovider.ui.util.ServiceProviderLabelProvider;
import com.sap.mts.serviceprovider.ui.util.ServiceProviderObservableFactory;
import com.sap.mts.serviceprovider.ui.util.ServiceProviderTreeAdvisor;

import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.core.databinding.observable.map.IObservableMap;
import org.eclipse.core.databinding.observable.set.IObservableSet;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.databinding.EMFProperties;
import org.eclipse.emf.databinding.IEMFListProperty;
import org.eclipse.jface.databinding.viewers.ObservableListTreeContentProvider;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.forms.DetailsPart;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class ServiceProviderMasterBlock extends BaseMasterBlock {

	/**
	 * Returns whatever setObserveServiceProvider last stored; the list observed in the constructor
	 * goes to setObjInput, not to this field.
	 */
	public IObservableList getObserveServiceProvider() {
		return observeServiceProvider;
	}

	public void setObserveServiceProvider(IObservableList observeServiceProvider) {
		this.observeServiceProvider = observeServiceProvider;
	}

	private ServiceProviderLabelProvider treeLabelProvider;
	private ObservableListTreeContentProvider contentProvider;
	private ServiceProviderObservableFactory listFactory;
	private IObservableList observeServiceProvider;
	private Button radioBtnEsName;
	private Button radioBtnName;
	private IManagedForm managedForm;
	private ServiceProviderEditor editor;

	public ServiceProviderMasterBlock(ServiceProviderEditor editor, String description) {
		super(editor, description);
		setComparator(new ServiceProviderComparator());
		this.editor = editor;

		IEMFListProperty serProviderProps = EMFProperties
				.list(IServiceProviderPackage.Literals.DOCUMENT_ROOT__SERVICE_PROVIDER);

		listFactory = new ServiceProviderObservableFactory();
		// Must exist before createAttributeMaps runs on the next line, because those maps observe
		// this provider's known elements.
		contentProvider = new ObservableListTreeContentProvider(listFactory, new ServiceProviderTreeAdvisor());
		treeLabelProvider = new ServiceProviderLabelProvider(createAttributeMaps());

		setObjectProps(serProviderProps);
		setObsFactory(listFactory);
		setContentProvider(contentProvider);
		setLabelProvider(treeLabelProvider);

		// The tree input is the edited model's container, observed through its service provider
		// list, so the tree lists the providers held in that container.
		IObservableList observeServiceProvider = serProviderProps.observe(editor.getModel().eContainer());
		setObjInput(observeServiceProvider);
	}

	@Override
	protected void applyLayout(Composite composite) {
		GridLayoutFactory mainLayout = GridLayoutFactory.fillDefaults().margins(5, 10);
		mainLayout.applyTo(composite);
	}

	@Override
	public void createMasterPart(IManagedForm managedForm, Composite parent) {

		// The base master part is built first, so the tree exists before the selection is set.
		super.createMasterPart(managedForm, parent);
		IEMFListProperty serviceProviderProps = EMFProperties
				.list(IServiceProviderPackage.Literals.DOCUMENT_ROOT__SERVICE_PROVIDER);
		serviceProviderProps.observe(getEditor().getModel().eContainer());
		// Stored for registerPages, which hands it to the details page provider.
		this.managedForm = managedForm;
		setSelectionInTree(new StructuredSelection(getEditor().getModel()));
		// Uses both radio buttons, so createNameSwitchOption must have created them before this
		// point.
		addListenerInRadioButtons();

	}

	@Override
	protected void registerPages(DetailsPart detailsPart) {
		super.registerPages(detailsPart);
		// Relies on the managedForm saved in createMasterPart, so that method has to run first.
		ServiceProviderDetailsPageProvider detailsPageProvider = new ServiceProviderDetailsPageProvider(managedForm,
				getMessageManager());
		detailsPart.setPageProvider(detailsPageProvider);
		// Sends the edited model as the first selection, so its details page appears without a
		// click in the tree.
		detailsPart.selectionChanged(detailsPart, new StructuredSelection(editor.getModel()));
	}

	public void createNameSwitchOption(FormToolkit toolkit, Composite section) {
		Composite nameSwitchComposite = toolkit.createComposite(section, SWT.NONE);

		// Three columns put the caption label and both radio buttons on one row; the composite
		// spans two parent columns and is indented 10 pixels from the top.
		GridLayoutFactory.fillDefaults().numColumns(3).applyTo(nameSwitchComposite);
		GridDataFactory.fillDefaults().grab(false, false).span(2, 1).indent(0, 10).applyTo(nameSwitchComposite);
		Label label = new Label(nameSwitchComposite, SWT.NONE);
		label.setText(Messages.serviceprovider_ServiceProviderMasterBlock_displayTreeAs_xgrp);
		radioBtnEsName = toolkit.createButton(nameSwitchComposite,
				Messages.serviceprovider_ServiceProviderMasterBlock_esName_xrbl, SWT.RADIO);
		radioBtnEsName
				.setToolTipText(Messages.serviceprovider_ServiceProviderDatabindingSection_enterpriseService_xtol);
		radioBtnName = toolkit.createButton(nameSwitchComposite,
				Messages.serviceprovider_ServiceProviderMasterBlock_name_xrbl, SWT.RADIO);
		// ES-name display starts selected; the label provider changes only when a button's
		// selection event fires.
		radioBtnEsName.setSelection(true);

	}

	@Override
	public void createButtonComposite(IManagedForm managedForm, Composite section) {

	}

	protected IObservableMap[] createAttributeMaps() {
		IObservableSet set = contentProvider.getKnownElements();
		// The three maps, in this order, are what ServiceProviderLabelProvider receives: key name,
		// proxy name, then message type reference name. Each map follows its attribute across
		// every element the tree knows, so labels track model edits.
		IObservableMap[] attributeMaps = new IObservableMap[3];
		attributeMaps[0] = EMFProperties.value(BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAME)
				.observeDetail(set);
		attributeMaps[1] = EMFProperties.value(BasemodelPackage.Literals.PROXY_OBJECT__PROXY_NAME).observeDetail(set);
		attributeMaps[2] = EMFProperties
				.value(IServiceProviderPackage.Literals.MESSAGE_TYPE_REFERENCE__NAME).observeDetail(set);
		return attributeMaps;
	}

	@Override
	protected DatabindingSectionComposite<IAdtObject> createDatabindingSection(
			DatabindingSectionComposite.DatabindingSectionPart databindingSectionPart, String title,
			String description, IManagedForm managedForm) {
		// Title and description are not used; the section gets empty strings and is linked to the
		// tree section and main composite that the base block created.
		ServiceProviderTreeDataBindingSection sProviderSection = new ServiceProviderTreeDataBindingSection(
				databindingSectionPart, "", "", managedForm, editor);
		sProviderSection.setSect(getTreeSection());
		sProviderSection.setTreeComp(getMainComposite());
		return sProviderSection;
	}

	public void refreshMasterBlockWithPreservingSelection(IServiceProvider input) {
		// The selection is read before the refresh, because the old elements may no longer be in
		// the tree afterwards.
		ISelection selection = getTreeSelection();
		refresh(getObserveServiceProvider());
		setSelection(selection, input);

	}

	void refresh(IObservableList observableList) {
		refreshTree(observableList);

	}

	private void addListenerInRadioButtons() {

		radioBtnName.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Each switch installs a new label provider with fresh attribute maps; this one
				// turns ES names off and the other button's handler turns them on.
				ServiceProviderLabelProvider treeLabelProvider = new ServiceProviderLabelProvider(
						createAttributeMaps());
				treeLabelProvider.setShowEsName(false);
				getTreeViewer().setLabelProvider(treeLabelProvider);
			}
		});

		radioBtnEsName.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				ServiceProviderLabelProvider treeLabelProvider = new ServiceProviderLabelProvider(
						createAttributeMaps());
				treeLabelProvider.setShowEsName(true);
				getTreeViewer().setLabelProvider(treeLabelProvider);

			}
		});
	}

	/*
	 * To set the selection in tree with reference to previous selection, esName
	 * for operation and messageType is in consideration
	 */
	public void setSelection(ISelection selection, IServiceProvider input) {

		// A structured selection is reduced to its first element; any other selection is tested as
		// it is.
		Object firstElement = selection;
		if (firstElement instanceof IStructuredSelection) {
			firstElement = ((IStructuredSelection) selection).getFirstElement();
		}
		// A provider needs no matching: the new input itself is selected.
		if (firstElement instanceof IServiceProvider) {
			super.setSelectionInTree(new StructuredSelection(input));
			return;
		} else if (firstElement instanceof IServiceProviderOperation) {
			// Operations are matched by ES name; for example, a selected operation with ES name
			// "ReadOrder" selects the first operation in the new input whose ES name is also
			// "ReadOrder".
			EList<IServiceProviderOperation> operations = input.getOperation();
			for (IServiceProviderOperation iContractOperation : operations) {
				if (iContractOperation.getEsName().equals(((IServiceProviderOperation) firstElement).getEsName())) {
					super.setSelectionInTree(new StructuredSelection(iContractOperation));
					return;
				}
			}
		} else if (firstElement instanceof IMessageTypeReference) {
			EList<IServiceProviderOperation> operations = input.getOperation();
			for (IServiceProviderOperation iContractOperation : operations) {
				// A message type reference matches only when both its own ES name and its parent
				// operation's ES name agree, so messages with the same name under different
				// operations are kept apart. Request messages are tried first.
				if (iContractOperation.getRequestMessageType().getEsName()
						.equals(((IMessageTypeReference) firstElement).getEsName())
						&& iContractOperation.getEsName().equals(
								((IServiceProviderOperation) ((IMessageTypeReference) firstElement).eContainer())
										.getEsName())) {
					super.setSelectionInTree(new StructuredSelection(iContractOperation.getRequestMessageType()));
					return;
				}
			}
		}
		// Reached only when no request message matched, because a match returns; response messages
		// are then tried with the same two-name test.
		if (firstElement instanceof IMessageTypeReference) {
			EList<IServiceProviderOperation> operations = input.getOperation();
			for (IServiceProviderOperation iContractOperation : operations) {
				if (iContractOperation.getResponseMessageType().getEsName()
						.equals(((IMessageTypeReference) firstElement).getEsName())
						&& iContractOperation.getEsName().equals(
								((IServiceProviderOperation) ((IMessageTypeReference) firstElement).eContainer())
										.getEsName())) {
					super.setSelectionInTree(new StructuredSelection(iContractOperation.getResponseMessageType()));
					return;
				}
			}
		}
		// Nothing matched, or the element is of another type: the passed selection object itself
		// becomes the single selected element.
		super.setSelectionInTree(new StructuredSelection(selection));
	}

}
