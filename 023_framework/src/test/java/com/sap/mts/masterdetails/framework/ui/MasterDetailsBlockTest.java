/*
 * Builds a small Ecore model at runtime: a document contains contracts, each contract contains
 * operations, and all of them share one name attribute. The model is placed in a resource of an
 * EMF editing domain, and a BaseMasterBlock subclass is driven over it on a real SWT shell. The
 * test checks the order and nesting of the master tree. It then checks that selecting an object
 * opens a NameDetailsPage bound to that object's name, and that typing into the page writes
 * through the command stack and refreshes the tree. createModel runs before each test, and every
 * UI step runs inside the display realm.
 */
package com.sap.mts.masterdetails.framework.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.adt.tools.core.model.adtcore.IAdtObject;
import com.sap.adt.util.ui.databinding.DatabindingSectionComposite;
import com.sap.adt.util.ui.databinding.DatabindingSectionComposite.DatabindingSectionPart;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.databinding.observable.IObservable;
import org.eclipse.core.databinding.observable.Realm;
import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.core.databinding.observable.map.IObservableMap;
import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.databinding.EMFDataBindingContext;
import org.eclipse.emf.databinding.EMFProperties;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.ReflectiveItemProviderAdapterFactory;
import org.eclipse.jface.databinding.swt.DisplayRealm;
import org.eclipse.jface.databinding.viewers.ObservableListTreeContentProvider;
import org.eclipse.jface.databinding.viewers.ObservableMapLabelProvider;
import org.eclipse.jface.databinding.viewers.TreeStructureAdvisor;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.forms.DetailsPart;
import org.eclipse.ui.forms.IDetailsPage;
import org.eclipse.ui.forms.IDetailsPageProvider;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.ManagedForm;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * A master/details block on a small model (a document of contracts holding operations) built from the
 * framework's classes the way the editors build theirs. Needs a display (DISPLAY=:99).
 */
class MasterDetailsBlockTest {

	private final EcoreFactory ecore = EcoreFactory.eINSTANCE;

	/**
	 * Declared once on the Named supertype, so a single EAttribute instance serves eSet, the label
	 * map and the binding for both contracts and operations.
	 */
	private EAttribute name;

	/**
	 * Document-to-contract containment; the block's input list observes it on the document.
	 */
	private EReference contracts;

	/**
	 * Contract-to-operation containment; addNamed puts every child under it, and the observable
	 * factory uses it for the second tree level.
	 */
	private EReference operations;

	/**
	 * Kept so the observable factory can tell contracts apart by EClass identity.
	 */
	private EClass contractClass;

	private EObject document;

	/**
	 * The editing domain whose command stack receives the edits made through the details page.
	 */
	private EditingDomain editingDomain;

	private Display display;

	private Shell shell;

	@BeforeEach
	void createModel() {
		EPackage ePackage = ecore.createEPackage();
		ePackage.setName("md");
		ePackage.setNsURI("http://test/masterdetails");
		EClass documentClass = eClass(ePackage, "Document");
		contractClass = eClass(ePackage, "Contract");
		EClass operationClass = eClass(ePackage, "Operation");
		name = ecore.createEAttribute();
		name.setName("name");
		name.setEType(EcorePackage.Literals.ESTRING);
		// Named must hold the name attribute; Contract and Operation inherit it through the
		// supertypes added below.
		EClass namedClass = eClass(ePackage, "Named");
		namedClass.getEStructuralFeatures().add(name);
		contractClass.getESuperTypes().add(namedClass);
		operationClass.getESuperTypes().add(namedClass);
		contracts = containment(documentClass, "contracts", contractClass);
		operations = containment(contractClass, "operations", operationClass);

		// C2 is added before C1 so that sorting shows in the tree: model order is C2, C1, and
		// inside C1 it is op2, op1.
		document = EcoreUtil.create(documentClass);
		addNamed(document, contracts, "C2", "op3");
		addNamed(document, contracts, "C1", "op2", "op1");

		// The reflective item provider factory lets the domain work with this dynamic model
		// without generated edit code.
		ComposedAdapterFactory adapterFactory = new ComposedAdapterFactory();
		adapterFactory.addAdapterFactory(new ReflectiveItemProviderAdapterFactory());
		editingDomain = new AdapterFactoryEditingDomain(adapterFactory, new BasicCommandStack());
		// The resource joins the domain's resource set before the document is added, which ties
		// the document to this domain.
		Resource resource = new ResourceImpl(URI.createURI("test:/document.md"));
		editingDomain.getResourceSet().getResources().add(resource);
		resource.getContents().add(document);

		// Display.getDefault creates the display on first use, which needs the X display named in
		// the class comment.
		display = Display.getDefault();
		shell = new Shell(display);
	}

	@AfterEach
	void disposeShell() {
		// Disposing the shell also disposes the block's widgets; the display itself is kept for
		// later tests.
		shell.dispose();
	}

	/**
	 * Creates an EClass with the given name and registers it in the package, so every class of the
	 * test model lives in one package.
	 */
	private EClass eClass(EPackage ePackage, String className) {
		EClass eClass = ecore.createEClass();
		eClass.setName(className);
		ePackage.getEClassifiers().add(eClass);
		return eClass;
	}

	/**
	 * Creates a many-valued containment reference (upper bound -1) on owner, so each child's
	 * eContainer is its owner.
	 */
	private EReference containment(EClass owner, String featureName, EClass type) {
		EReference reference = ecore.createEReference();
		reference.setName(featureName);
		reference.setEType(type);
		reference.setContainment(true);
		reference.setUpperBound(-1);
		owner.getEStructuralFeatures().add(reference);
		return reference;
	}

	/**
	 * Creates an instance of the reference's target type, names it and appends it to the owner's
	 * list. Each extra name becomes a childless operation of the new object. For example,
	 * addNamed(document, contracts, "C1", "op2", "op1") gives contract C1 holding op2 and then
	 * op1. The cast is unchecked because the reflective eGet returns Object.
	 */
	@SuppressWarnings("unchecked")
	private EObject addNamed(EObject owner, EReference list, String objectName, String... childNames) {
		EObject object = EcoreUtil.create(list.getEReferenceType());
		object.eSet(name, objectName);
		((List<EObject>) owner.eGet(list)).add(object);
		for (String childName : childNames) {
			// Children always go through operations, so only a contract may be given child names.
			addNamed(object, operations, childName);
		}
		return object;
	}

	/**
	 * Reads by model index, which differs from the sorted tree order.
	 */
	@SuppressWarnings("unchecked")
	private EObject child(EObject owner, EReference list, int index) {
		return ((List<EObject>) owner.eGet(list)).get(index);
	}

	@Test
	void blockShowsTreeOfModelAndDetailsOfSelection() {
		// Observables and the viewer need a default realm; the display realm ties them to the UI
		// thread.
		Realm.runWithDefault(DisplayRealm.getRealm(display), () -> {
			ManagedForm managedForm = new ManagedForm(shell);
			TestMasterBlock block = new TestMasterBlock();
			// After createContent, the size and layout give the tree real bounds before its items
			// are read.
			block.createContent(managedForm);
			shell.setSize(800, 600);
			shell.layout(true, true);

			// the tree lists the contracts sorted by name, with their operations one level down
			TreeItem[] contractItems = block.getTreeViewer().getTree().getItems();
			// The model holds C2 before C1, so the order C1, C2 comes from sorting in the block.
			assertEquals(Arrays.asList("C1", "C2"), texts(contractItems));
			assertEquals(Arrays.asList("op1", "op2"), texts(contractItems[0].getItems()));
			assertEquals(Arrays.asList("op3"), texts(contractItems[1].getItems()));

			// selecting an operation in the tree shows it on the details page
			EObject contractC1 = child(document, contracts, 1);
			// Model index 1 is op1, because addNamed added op2 first.
			EObject op1 = child(contractC1, operations, 1);
			// Because the page key is the object itself, selecting op1 makes the provider create a
			// NameDetailsPage for it and store it in block.page.
			block.setSelectionInTree(new StructuredSelection(op1));
			Text nameText = block.page.nameText;
			assertEquals("op1", nameText.getText());

			// typing a name changes the model through the editing domain, and the tree follows
			nameText.setText("op0");
			// The assertion relies on the binding writing the model as soon as the text changes.
			assertEquals("op0", op1.eGet(name));
			// canUndo shows that the rename ran as a command on the domain's stack, not as a
			// direct eSet.
			assertTrue(editingDomain.getCommandStack().canUndo());
			// The label map observes the name of every known element, so the renamed row shows op0
			// and sorts ahead of op2.
			assertEquals(Arrays.asList("op0", "op2"), texts(block.getTreeViewer().getTree().getItems()[0].getItems()));

			// selecting a contract shows its details page instead
			block.setSelectionInTree(new StructuredSelection(child(document, contracts, 0)));
			// Model index 0 is C2; block.page now refers to the page created for that contract.
			assertEquals("C2", block.page.nameText.getText());
		});
	}

	/**
	 * Collects the labels of the given items in display order.
	 */
	private static List<String> texts(TreeItem[] items) {
		List<String> texts = new ArrayList<>();
		for (TreeItem item : items) {
			texts.add(item.getText());
		}
		return texts;
	}

	/** The master block as an editor builds it: list property, observable factory, providers, input. */
	private final class TestMasterBlock extends BaseMasterBlock {

		/**
		 * Kept in a field so createAttributeMaps can read its known elements, which requires it to
		 * be assigned before the label provider is built.
		 */
		private final ObservableListTreeContentProvider contentProvider;

		/**
		 * The page most recently handed out by the page provider, which the test reads after each
		 * selection.
		 */
		private NameDetailsPage page;

		/**
		 * Order matters: the content provider is assigned before createAttributeMaps reads it, and
		 * the input is set only after the factory and both providers are in place.
		 */
		TestMasterBlock() {
			super(null, "Contracts and operations");
			setObjectProps(EMFProperties.list(contracts));
			BaseObservableFactory factory = new BaseObservableFactory() {

				@Override
				public IObservable createObservable(Object target) {
					// The input list of contracts is already observable and is returned as it is
					// for the root level.
					if (target instanceof IObservableList) {
						return (IObservable) target;
					}
					// A contract's children are its observed operations; any other element gets
					// null, which the content provider treats as having no children.
					if (target instanceof EObject && ((EObject) target).eClass() == contractClass) {
						return EMFProperties.list(operations).observe(target);
					}
					return null;
				}
			};
			setObsFactory(factory);
			contentProvider = new ObservableListTreeContentProvider(factory, new TreeStructureAdvisor() {
			});
			setContentProvider(contentProvider);
			// createAttributeMaps runs here, after contentProvider has been assigned.
			setLabelProvider(new ObservableMapLabelProvider(createAttributeMaps()));
			setObjInput(EMFProperties.list(contracts).observe(document));
		}

		@Override
		protected IObservableMap[] createAttributeMaps() {
			// Maps each element known to the content provider to its name, so labels follow
			// renames.
			return new IObservableMap[] { EMFProperties.value(name).observeDetail(contentProvider.getKnownElements()) };
		}

		@Override
		protected DatabindingSectionComposite<IAdtObject> createDatabindingSection(DatabindingSectionPart sectionPart,
				String title, String description, IManagedForm managedForm) {
			// the plain tree: the filtered one reads the workbench preferences, which a plain JVM lacks
			return new MasterTreeDatabindingSection(sectionPart, title, description, managedForm, false);
		}

		@Override
		protected void registerPages(DetailsPart detailsPart) {
			// The object itself serves as the page key, so each distinct selected object gets its
			// own page.
			detailsPart.setPageProvider(new IDetailsPageProvider() {

				@Override
				public Object getPageKey(Object object) {
					return object;
				}

				@Override
				public IDetailsPage getPage(Object key) {
					// Recording the page gives the test access to its text field.
					page = new NameDetailsPage(key);
					return page;
				}
			});
		}
	}

	/** The details page of one object: its name. */
	private final class NameDetailsPage extends BaseDetailsPage {

		/**
		 * Assigned in createControls and read by createBindings and by the test.
		 */
		private Text nameText;

		NameDetailsPage(Object inputKey) {
			super(inputKey);
		}

		@Override
		protected DatabindingSectionComposite<?> createDatabindingSectionPart(DatabindingSectionPart sectionPart,
				String title, String description) {
			return new BaseDatabindingSection<EObject>(sectionPart, title, description) {

				@Override
				protected void createControls(Composite parent, FormToolkit toolkit) {
					// createBindings binds this field, so it must be assigned by the time bindings
					// are made.
					nameText = createProperty(toolkit, parent, "Name", null, false);
				}

				@Override
				protected void createBindings(EMFDataBindingContext dbc, EditingDomain domain, EObject eObject) {
					// Binds the text to the object's name through the editing domain; this is why
					// a typed change lands on the command stack.
					createPropertyBindings(dbc, domain, eObject, nameText, name);
				}
			};
		}
	}
}
