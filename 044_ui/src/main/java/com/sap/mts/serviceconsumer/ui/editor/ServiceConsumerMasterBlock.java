/*
 * Builds the master tree of the service consumer form editor and checks the model before saving.
 * The constructor wires an EMF list property over the document root's service consumer list, an
 * observable factory, a tree content provider, a label provider and a comparator into the base
 * master block, then shares the observed list with the editor. createMasterPart expands the tree
 * and hooks the two radio buttons, which swap the tree's label provider between ES names and proxy
 * names. setSelection re-finds a selected object inside a replacement service consumer, and
 * checkValidation reports the first naming problem through the message manager and returns false.
 * The radio buttons must already exist when createMasterPart runs, because
 * addListenerInRadioButtons dereferences them.
 */
package com.sap.mts.serviceconsumer.ui.editor;

import com.sap.adt.tools.core.model.adtcore.IAdtObject;
import com.sap.adt.util.ui.databinding.DatabindingSectionComposite;
import com.sap.mts.basemodel.BasemodelPackage;
import com.sap.mts.masterdetails.framework.ui.BaseMasterBlock;
import com.sap.mts.serviceConsumer.IRequestMessageTypeReference;
import com.sap.mts.serviceConsumer.IResponseMessageTypeReference;
import com.sap.mts.serviceConsumer.IServiceConsumer;
import com.sap.mts.serviceConsumer.IServiceConsumerOperation;
import com.sap.mts.serviceConsumer.IServiceConsumerPackage;
import com.sap.mts.serviceconsumer.ui.Messages;
import com.sap.mts.serviceconsumer.ui.mastertree.ServiceConsumerComparator;
import com.sap.mts.serviceconsumer.ui.mastertree.ServiceConsumerMasterTreeLabelProvider;
import com.sap.mts.serviceconsumer.ui.mastertree.ServiceConsumerMasterTreeStructureAdvisor;
import com.sap.mts.serviceconsumer.ui.mastertree.ServiceConsumerObservableFactory;
import com.sap.mts.serviceconsumer.ui.mastertree.ServiceConsumerTreeDatabindingSection;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.core.databinding.observable.map.IObservableMap;
import org.eclipse.core.databinding.observable.set.IObservableSet;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.databinding.EMFProperties;
import org.eclipse.emf.databinding.IEMFListProperty;
import org.eclipse.jface.databinding.viewers.ObservableListTreeContentProvider;
import org.eclipse.jface.dialogs.IMessageProvider;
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

public class ServiceConsumerMasterBlock extends BaseMasterBlock 
	{
		/**
		 * Supplies the model that is observed in the constructor, validated in checkValidation and
		 * shown first in the details part by registerPages.
		 */
		private ServiceConsumerAdtFormEditor editor;
		/**
		 * Its known-elements set is the one that createAttributeMaps observes, so it has to be
		 * assigned before any call to createAttributeMaps.
		 */
		private ObservableListTreeContentProvider contentProvider;
		private ServiceConsumerObservableFactory listFactory;
		private ServiceConsumerMasterTreeLabelProvider treeLabelProvider;
		/**
		 * Stays null until createDatabindingSection stores the managed form; registerPages reads
		 * it to build the details page provider.
		 */
		private IManagedForm mForm;
		/**
		 * The same list instance is handed to the editor, so the editor and this tree observe one
		 * shared list.
		 */
		private IObservableList observeServiceConsumer;	
		private Button radioBtnEsName;
		private Button radioBtnName;
		
		public void setmForm(IManagedForm mForm) {
			this.mForm = mForm;
		}

		public IManagedForm getmForm() {
			return mForm;
		}

		/**
		 * The order of steps matters: contentProvider is created before the label provider because
		 * createAttributeMaps reads contentProvider.getKnownElements(), and that would throw
		 * NullPointerException if the order were swapped.
		 */
		public ServiceConsumerMasterBlock(ServiceConsumerAdtFormEditor editor) 
		{
			super(editor, Messages.serviceconsumer_MasterBlock_SectionDesc_xmsg);
			this.editor = editor;
			
			IEMFListProperty serviceConsumerProps = EMFProperties.list(IServiceConsumerPackage.Literals.DOCUMENT_ROOT__SERVICE_CONSUMER);
			setObjectProps(serviceConsumerProps);
			
			listFactory = new ServiceConsumerObservableFactory();
			setObsFactory(listFactory);
			
			contentProvider = new ObservableListTreeContentProvider(listFactory, new ServiceConsumerMasterTreeStructureAdvisor());
			setContentProvider(contentProvider);
		    
			treeLabelProvider = new ServiceConsumerMasterTreeLabelProvider(createAttributeMaps());
			setLabelProvider(treeLabelProvider);
			setComparator(new ServiceConsumerComparator());

			// The property is observed on the model's container, which is the document root, so
			// the tree input is that root's list of service consumers rather than the single model
			// object.
			observeServiceConsumer = serviceConsumerProps.observe(editor.getModel().eContainer());
			editor.setObserveServiceConsumer(observeServiceConsumer);

			setObjInput(observeServiceConsumer);
		}


		@Override
		public void createMasterPart(IManagedForm managedForm, Composite parent)
		{
			super.createMasterPart(managedForm, parent);			
			// Expands the tree three levels below its input so that nested children are visible
			// without clicking.
			getTreeViewer().expandToLevel(3);
			addListenerInRadioButtons();
		}
		
		/**
		 * Lays out a label and two radio buttons in a three-column composite that spans two
		 * columns of the parent grid. The ES name button starts out selected.
		 */
		public void createNameSwitchOption(FormToolkit toolkit, Composite parent) 
		{
			Composite nameSwitchComposite = toolkit.createComposite(parent, SWT.NONE);
			GridLayoutFactory.fillDefaults().numColumns(3).applyTo(nameSwitchComposite);
			GridDataFactory.fillDefaults().grab(false, false).span(2, 1).indent(0, 10).applyTo(nameSwitchComposite);
			Label label = new Label(nameSwitchComposite, SWT.NONE);
			label.setText(Messages.serviceconsumer_ServiceConsumerMasterBlock_displayTreeAs_xgrp);
			radioBtnEsName = toolkit.createButton(nameSwitchComposite, Messages.serviceconsumer_ServiceConsumerMasterBlock_esName_xrbl, SWT.RADIO);
			radioBtnEsName.setToolTipText(Messages.serviceconsumer_ServiceConsumerDatabindingSection_enterpriseService_xtol);
			radioBtnEsName.setSelection(true);
			radioBtnName =  toolkit.createButton(nameSwitchComposite, Messages.serviceconsumer_ServiceConsumerMasterBlock_name_xrbl, SWT.RADIO);
		}
		
		public Button getRadioBtnEsName() 
		{
			return radioBtnEsName;
		}

		public Button getRadioBtnName() 
		{
			return radioBtnName;
		}
		
		/**
		 * Neither listener changes the current provider. Each selection builds a new label
		 * provider over fresh attribute maps of the known elements, sets its ES-name flag and
		 * installs it on the viewer, which relabels the tree.
		 */
		private void addListenerInRadioButtons() 
		{
		radioBtnName.addSelectionListener(new SelectionAdapter() {	
				public void widgetSelected(SelectionEvent e) {
					ServiceConsumerMasterTreeLabelProvider treeLabelProvider = new ServiceConsumerMasterTreeLabelProvider(createAttributeMaps());
		    		treeLabelProvider.setShowEsName(false);
		    		ServiceConsumerMasterBlock.this.getTreeViewer().setLabelProvider(treeLabelProvider);
			}
		});

		radioBtnEsName.addSelectionListener(new SelectionAdapter() {	
			public void widgetSelected(SelectionEvent e) {
				ServiceConsumerMasterTreeLabelProvider treeLabelProvider = new ServiceConsumerMasterTreeLabelProvider(createAttributeMaps());
	    		treeLabelProvider.setShowEsName(true);
	    		ServiceConsumerMasterBlock.this.getTreeViewer().setLabelProvider(treeLabelProvider);
				}
		});
		}

		@Override
		public void refreshTree(IObservableList iObservableList) 
		{
			super.refreshTree(iObservableList);
			// Reapplies the three-level expansion after the base refresh, so a refreshed tree
			// looks the same as it did right after createMasterPart.
			getTreeViewer().expandToLevel(3);
		}
			
		 /**
		  * Specify the observables for the properties to be displayed in the tree label.
		  * Detail observables are set for values from the "knownElements" set.
		  */
		protected IObservableMap[] createAttributeMaps() 
		{
			IObservableSet set = contentProvider.getKnownElements();
			// The label provider receives these maps by array position: 0 is the key name, 1 the
			// proxy name, 2 the request message type name and 3 the response message type name.
			// Reordering them changes what the label provider reads.
			IObservableMap[] attributeMaps = new IObservableMap[4];

			attributeMaps[0] = EMFProperties.value(BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAME).observeDetail(set);
			attributeMaps[1] = EMFProperties.value(BasemodelPackage.Literals.PROXY_OBJECT__PROXY_NAME).observeDetail(set);
			attributeMaps[2] = EMFProperties.value(IServiceConsumerPackage.Literals.REQUEST_MESSAGE_TYPE_REFERENCE__NAME).observeDetail(set);
			attributeMaps[3] = EMFProperties.value(IServiceConsumerPackage.Literals.RESPONSE_MESSAGE_TYPE_REFERENCE__NAME).observeDetail(set);

			return attributeMaps;
		}
		
		protected void applyLayout(Composite parent) 
		{
			// Sets a margin of 5 pixels horizontally and 10 pixels vertically on the parent grid.
			GridLayoutFactory.fillDefaults().margins(5, 10).applyTo(parent);	
		}


		/**
		 * general setup of model details pages
		 */
		@Override
		protected void registerPages(DetailsPart detailsPart) {
			super.registerPages(detailsPart);
			final ServiceConsumerDetailsPageProvider detailsPageProvider = new ServiceConsumerDetailsPageProvider(getmForm(), getMessageManager());
			detailsPart.setPageProvider(detailsPageProvider);
			// Sends a selection of the whole model right after the page provider is registered, so
			// the details part opens on the service consumer page before the user selects
			// anything.
			detailsPart.selectionChanged(detailsPart, new StructuredSelection(editor.getModel()));
		}


		protected DatabindingSectionComposite<IAdtObject> createDatabindingSection (DatabindingSectionComposite.DatabindingSectionPart databindingSectionPart, String title, String description,IManagedForm managedForm) 
		{
		// The title and description arguments are ignored and empty strings are passed instead.
		// The managed form is stored for registerPages, and the section gets the tree section and
		// the main composite.
		ServiceConsumerTreeDatabindingSection serviceConsumerDBSection = new ServiceConsumerTreeDatabindingSection
																			(databindingSectionPart, "","",managedForm,false, editor);
		setmForm(managedForm);
		serviceConsumerDBSection.setSect(getTreeSection());
		serviceConsumerDBSection.setTreeComp(getMainComposite());
		return serviceConsumerDBSection;
		}
		
		/**
		 * Left empty so that the master block shows no button composite.
		 */
		public void createButtonComposite(IManagedForm managedForm,Composite composite) {}
		
		
		public void setSelection(ISelection selection,IServiceConsumer newSemanticContract) 
		{
			/* The previously selected objects may have been replaced in the new service consumer,
			 * so the matching object of the new service consumer is selected instead
			 */

			Object firstElement = selection;
			// Accepts either a structured selection, whose first element is used, or a plain
			// object passed as the selection.
			if (firstElement instanceof IStructuredSelection) 
			{
				firstElement = ((IStructuredSelection) selection).getFirstElement();
			}
			
			if (firstElement instanceof IServiceConsumer) 
			{				
				// A selected service consumer maps directly to the new one, with no search needed.
				super.setSelectionInTree(new StructuredSelection(newSemanticContract));
				return;
			}

			else if (firstElement instanceof IServiceConsumerOperation) 
			{
				EList<IServiceConsumerOperation> operations = newSemanticContract.getOperation();
				for (IServiceConsumerOperation iContractOperation : operations) {
					// Operations are matched by ES name alone. For example, a selected operation
					// with ES name "Read" selects the first operation in the new contract whose ES
					// name is also "Read".
					if (iContractOperation.getEsName().equals(((IServiceConsumerOperation) firstElement).getEsName())) {
						super.setSelectionInTree(new StructuredSelection(iContractOperation));
						return;
					}
				}

			}

			else if (firstElement instanceof IRequestMessageTypeReference) 
			{
				EList<IServiceConsumerOperation> operations = newSemanticContract
						.getOperation();

				for (IServiceConsumerOperation iContractOperation : operations) {
					// A request type matches only if both its ES name and the ES name of its
					// containing operation are equal, so a request with the same ES name under a
					// different operation is not chosen. The cast of eContainer() requires the
					// selected reference to be held directly by an operation.
					if (iContractOperation.getRequestMessageType()
							.getEsName().equals(
									((IRequestMessageTypeReference) firstElement)
											.getEsName())) {
						if (iContractOperation
								.getEsName()
								.equals(((IServiceConsumerOperation) ((IRequestMessageTypeReference) firstElement)
										.eContainer()).getEsName())) {
							
							super.setSelectionInTree(new StructuredSelection(
									iContractOperation
											.getRequestMessageType()));
							return;
						}
					}
				}
			}

			else if (firstElement instanceof IResponseMessageTypeReference) 
			{
				EList<IServiceConsumerOperation> operations = newSemanticContract
						.getOperation();
				// Uses the same two-part match as the request case, comparing the response's ES
				// name and then its containing operation's ES name.
				for (IServiceConsumerOperation iContractOperation : operations) {
					if (iContractOperation.getResponseMessageType()
							.getEsName().equals(
									((IResponseMessageTypeReference) firstElement)
											.getEsName())) {
						if (iContractOperation
								.getEsName()
								.equals(((IServiceConsumerOperation) ((IResponseMessageTypeReference)firstElement).eContainer()).getEsName())) {
							super.setSelectionInTree(new StructuredSelection(iContractOperation.getResponseMessageType()));
							return;
						}
					}
				}
			}
			// Reached when the element's type is not one of the four handled types or when no
			// counterpart is found. The selection given by the caller is then wrapped and selected
			// unchanged.
			super.setSelectionInTree(new StructuredSelection(selection));
		}
		
		
		protected boolean checkValidation()
		{
			// The checks per operation form one else-if chain, so a later check runs only when
			// every earlier one passes: proxy name blank, proxy name has special symbols, request
			// name blank, request name has special symbols, then (only if a response exists)
			// response name blank, response name has special symbols, and response name equal to
			// the request name ignoring case. For example, a request "order" with a response
			// "ORDER" fails the last check.
			List<IServiceConsumerOperation> addedOperations = ((IServiceConsumer)editor.getModel()).getOperation();
			for (IServiceConsumerOperation servcoOperation : addedOperations) 
			{
				IRequestMessageTypeReference req = servcoOperation.getRequestMessageType();
				IResponseMessageTypeReference res = servcoOperation.getResponseMessageType();
				// The blank checks come before the special-symbol checks because
				// isSpecialSymbolExists returns false for an empty string.
				if (servcoOperation.getProxyName() == null || servcoOperation.getProxyName().equalsIgnoreCase("")) 
				{
					getMessageManager().addMessage("saveFailure", Messages.serviceconsumer_ServiceConsumerMasterBlock_validation1_xmsg,null, IMessageProvider.ERROR);
					return false;
				}
				else if (ServiceConsumerMasterBlock.this.isSpecialSymbolExists(servcoOperation.getProxyName())) 
				{
					getMessageManager().addMessage("saveFailure", Messages.serviceconsumer_ServiceConsumerMasterBlock_validation2_xmsg,null, IMessageProvider.ERROR);
					return false;
				} 
				else if (req.getName() == null || req.getName().equalsIgnoreCase("")) 
				{
					getMessageManager().addMessage("saveFailure", Messages.serviceconsumer_ServiceConsumerMasterBlock_validation3_xmsg,null, IMessageProvider.ERROR);
					return false;
				} 
				else if (ServiceConsumerMasterBlock.this.isSpecialSymbolExists(req.getName())) 
				{
					getMessageManager().addMessage("saveFailure", Messages.serviceconsumer_ServiceConsumerMasterBlock_validation4_xmsg,null, IMessageProvider.ERROR);
					return false;
				} 
				else if (res != null) 
				{
					if (res.getName() == null || res.getName().equalsIgnoreCase("")) 
					{
						getMessageManager().addMessage("saveFailure", Messages.serviceconsumer_ServiceConsumerMasterBlock_validation5_xmsg,null, IMessageProvider.ERROR);
						return false;
					}  
					else if (ServiceConsumerMasterBlock.this.isSpecialSymbolExists(res.getName())) 
					{
						getMessageManager().addMessage("saveFailure", Messages.serviceconsumer_ServiceConsumerMasterBlock_validation6_xmsg,null, IMessageProvider.ERROR);
						return false;
					} 
					else if (req.getName().equalsIgnoreCase(res.getName())) 
					{
						getMessageManager().addMessage("save failure", Messages.serviceconsumer_ServiceConsumerMasterBlock_validation7_xmsg,null, IMessageProvider.ERROR);
						return false;
					}
				}
			}
			// This runs only after every operation has passed the checks above, so every proxy
			// name is non-null here, which operationWithSameNameExists relies on.
			if(operationWithSameNameExists())
			{
				getMessageManager().addMessage("save failure", Messages.serviceconsumer_ServiceConsumerMasterBlock_error_xmsg,null, IMessageProvider.ERROR);
				return false;
			}
			
			else getMessageManager().removeAllMessages();
			return true;
		}
		
		/**
		 * Compares every pair of distinct operations (by equals), which makes O(n²) comparisons,
		 * and ignores case. For example, "GetOrder" and "getorder" count as duplicates.
		 */
		private boolean operationWithSameNameExists() 
		{
			List<IServiceConsumerOperation> addedOperations = ((IServiceConsumer)editor.getModel()).getOperation();
			for (IServiceConsumerOperation servcoOperation : addedOperations) 
			{
				List<IServiceConsumerOperation> addedOperations2 = ((IServiceConsumer)editor.getModel()).getOperation();
				for (IServiceConsumerOperation operation : addedOperations2) {
					if(!servcoOperation.equals(operation))
					{
						if(servcoOperation.getProxyName().equalsIgnoreCase(operation.getProxyName()))
						{
							return true;
						}
					}
				}
			}
			return false;
		}
		
		private boolean isSpecialSymbolExists(String string)
		{
			// Matches any character that is not an ASCII letter, digit or underscore. For example,
			// "Get-Order" or "Get Order" return true and "Get_Order1" returns false. The pattern
			// is compiled again on every call.
			String specialSymbolsRegex = "[^a-zA-Z0-9_]";
			Pattern pattern = Pattern.compile(specialSymbolsRegex);
			Matcher matcher = pattern.matcher(string);
			return matcher.find();
		}
	}
