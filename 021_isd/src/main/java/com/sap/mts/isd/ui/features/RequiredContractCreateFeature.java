package com.sap.mts.isd.ui.features;

import com.sap.adt.tools.core.IAdtObjectReference;
import com.sap.adt.tools.core.model.adtcore.IAdtCorePackage;
import com.sap.mts.mm.isd.IActor;
import com.sap.mts.mm.isd.IIntegrationScenarioDefinition;
import com.sap.mts.mm.isd.IIsdFactory;
import com.sap.mts.mm.isd.IIsdPackage;
import com.sap.mts.mm.isd.IRequiredContract;
import com.sap.mts.mm.isd.ISemanticContractReference;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.emf.common.command.CommandStack;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.workspace.util.WorkspaceSynchronizer;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.ICreateContext;
import org.eclipse.graphiti.features.impl.AbstractCreateFeature;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

import com.sap.mts.isd.browse.SecoSearchDialog;
import com.sap.mts.isd.ui.Messages;
import com.sap.mts.isd.ui.editors.ScenarioDiagramEditor;
import com.sap.mts.isd.ui.editors.ScenarioEditor;
import com.sap.mts.isd.ui.util.NameGenerator;

/**
 * Creates a required contract with a semantic contract reference and two default actors, letting
 * the user pick the contract in a search dialog.
 */
public class RequiredContractCreateFeature extends AbstractCreateFeature {

    public RequiredContractCreateFeature(IFeatureProvider fp, String name,
            String description) {
        super(fp, name, description);
    }

    // Required Contracts can only be created directly on the diagram.
    public boolean canCreate(ICreateContext context) {
        // Identity check: true only when the drop target is the diagram itself, not a shape inside
        // it.
        if (context.getTargetContainer() == getFeatureProvider()
                .getDiagramTypeProvider().getDiagram()) {
            return true;
        } else {
            return false;
        }
    }

    // A new shape is created for each returned element; here the new IRequiredContract.
    public Object[] create(ICreateContext context) {
        // create domain model element
        IRequiredContract domainObj = IIsdFactory.eINSTANCE
                .createRequiredContract();

        // Create scenario reference and two actors and add them to the domain object
        ISemanticContractReference scenarioReference = IIsdFactory.eINSTANCE.createSemanticContractReference();
        // Actors get default names first so they keep a name when the dialog is cancelled or the
        // description cannot be split.
        IActor firstActor = IIsdFactory.eINSTANCE.createActor();
        firstActor.setName(Messages.isd_CreateRequiredContractFeature_FeatureActor1_xfld);
        IActor secondActor = IIsdFactory.eINSTANCE.createActor();
        secondActor.setName(Messages.isd_CreateRequiredContractFeature_FeatureActor2_xfld);
        scenarioReference.setActor1(firstActor);
        scenarioReference.setActor2(secondActor);
        domainObj.setScRef(scenarioReference);

        // select contract using search dialog


        Object o = this.getFeatureProvider().getBusinessObjectForPictogramElement(this.getDiagram());
        // call the search dialog
        IAdtObjectReference ref = browseObjectReference(getProjectForObject((EObject)o), Display.getCurrent().getActiveShell());

        if (ref != null) {
            scenarioReference.setUri(ref.getUri().toString());
            scenarioReference.setType(ref.getType());
            scenarioReference.setName(ref.getName());

            // description contains a # separated list of the two actor names ("actor1#actor2"); interpret that if available
            if (ref.getDescription() != null) {
                // Only an exact two-part split renames the actors; "a#b#c" or a description with
                // no '#' keeps the defaults.
                String[] actors = ref.getDescription().split("#");
                if (actors.length == 2) {
                    firstActor.setName(actors[0]);
                    secondActor.setName(actors[1]);
                }
            }
        }

        // If the diagram has no scenario definition, the contract is drawn but not added to the
        // model and gets no generated name.
        if (o instanceof IIntegrationScenarioDefinition) {
            ScenarioDiagramEditor ieditor = (ScenarioDiagramEditor) getDiagramBehavior().getDiagramContainer();
            IIntegrationScenarioDefinition editorDomainObject = (IIntegrationScenarioDefinition) o;

            // add the Required contract to the editors domain object using a Command
            TransactionalEditingDomain te = ieditor.getEditingDomain();
            CommandStack cs = te.getCommandStack();

            // add the Required Contract to the IntegrationScenarioDefinition
            cs.execute(new AddCommand(te, editorDomainObject.getRequiredContract(), domainObj));

            // Set unique name
            cs.execute(new org.eclipse.emf.edit.command.SetCommand(te, domainObj,
                    IIsdPackage.Literals.REQUIRED_CONTRACT__NAME, nextRequiredContractName(editorDomainObject)));

            // in case there was no ref selected, we have to set the name of the scenario reference to the one of the Required Contract
            if (ref == null) {
                // Must run after the name SetCommand above, since it copies the contract's new
                // name onto the reference.
                cs.execute(new org.eclipse.emf.edit.command.SetCommand(te, domainObj.getScRef(),
                        IAdtCorePackage.Literals.ADT_OBJECT_REFERENCE__NAME, domainObj.getName()));
            }
        }

        // call add to create the graphical representation
        addGraphicalRepresentation(context, domainObj);

        ScenarioEditor enstEditor = null;
        if ((PlatformUI.getWorkbench().getActiveWorkbenchWindow()
                .getActivePage().getActiveEditor()) instanceof ScenarioEditor) {
            enstEditor = (ScenarioEditor) PlatformUI.getWorkbench()
                    .getActiveWorkbenchWindow().getActivePage()
                    .getActiveEditor();
        }

        if (enstEditor != null && enstEditor.getDiagramEditor() != null) {
            // Opens editing on the new contract's shape straight away; RoleCreateFeature passes
            // false for the same second argument.
            enstEditor.getDiagramEditor().getEditorContext().getUpdateHelper().startEditing((ContainerShape)getFeatureProvider().getPictogramElementForBusinessObject(domainObj), true, null);
        }
        return new Object[] { domainObj };
    }

    /**
     * generate unique name for new Required Contracts and reset name generator at the
     * same time.
     *
     * @return unique name for a new Required Contract
     */
    private String nextRequiredContractName(IIntegrationScenarioDefinition editorDomainObject) {
        // Names are compared exactly, unlike roles and connections, so names differing only in
        // case count as distinct here.
        while (true) {
            NameGenerator.resetRequiredContractNames();
            String name = Messages.isd_CreateRequiredContractFeature_FeatureRequiredContract_xfld
                    + NameGenerator.nextRequiredContractSuffix();

            // Check if name already exists in the Integration scenario definition
            if (editorDomainObject.getRequiredContract().stream().map(e -> e.getName()).anyMatch(name::equals)) {
                continue;
            } else {
                return name;
            }
        }
    }

    public String getCreateImageId() {
        return "com.sap.mts.isd.ui.IntegrationScenarioDefinitionImageProvider.requiredContract";
    }

    /**
     * Returns null when the object is null or its resource is not a workspace file; the search
     * dialog is then skipped.
     */
    private IProject getProjectForObject(EObject object) {
        if (object != null) {
            IFile file = WorkspaceSynchronizer.getFile(object.eResource());
            if (file != null) {
                return file.getProject();
            }
        }

        return null;
    }

    /**
     * Returns null when there is no project or shell, no result is chosen, or the first result is
     * not an IAdtObjectReference.
     */
    IAdtObjectReference browseObjectReference(IProject project, Shell parent) {
        if(project == null || parent == null) {
            return null;
        }

        SecoSearchDialog searchDialog = new SecoSearchDialog(project, parent);

        // The result is read right after open returns, so the dialog is expected to block until it
        // is closed.
        searchDialog.open();

        if (searchDialog.getFirstResult() == null) {
            return null;
        }

        if (!(searchDialog.getFirstResult() instanceof IAdtObjectReference)) {
            return null;
        }

        return (IAdtObjectReference)searchDialog.getFirstResult();
    }
}
