/*
 * Creates a role on the diagram canvas. The role is added to the diagram's scenario definition and
 * given a unique name through commands on the editor's command stack. It is then drawn, marked for
 * direct editing and passed to the active scenario editor's update helper.
 */
package com.sap.mts.isd.ui.features;

import com.sap.mts.mm.isd.IIntegrationScenarioDefinition;
import com.sap.mts.mm.isd.IIsdFactory;
import com.sap.mts.mm.isd.IIsdPackage;
import com.sap.mts.mm.isd.IRole;

import org.eclipse.emf.common.command.CommandStack;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.ICreateContext;
import org.eclipse.graphiti.features.impl.AbstractCreateFeature;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.ui.PlatformUI;

import com.sap.mts.isd.ui.editors.ScenarioDiagramEditor;
import com.sap.mts.isd.ui.editors.ScenarioEditor;
import com.sap.mts.isd.ui.util.NameGenerator;
import com.sap.mts.isd.ui.Messages;

public class RoleCreateFeature extends AbstractCreateFeature {

    public RoleCreateFeature(IFeatureProvider fp, String name,
            String description) {
        super(fp, name, description);
    }

    // Roles can only be created directly on the diagram.
    public boolean canCreate(ICreateContext context) {
        if (context.getTargetContainer() == getFeatureProvider()
                .getDiagramTypeProvider().getDiagram()) {
            return true;
        } else {
            return false;
        }
    }

    // A new shape is created for each returned element; here the new IRole.
    public Object[] create(ICreateContext context) {
        // create domain model element
        IRole domainObj = IIsdFactory.eINSTANCE.createRole();

        Object domainObj2 = getFeatureProvider()
                .getBusinessObjectForPictogramElement(getDiagram());
        // Only when the diagram maps to a scenario definition is the role added to the model and
        // named; otherwise it is still drawn, without owner or name.
        if (domainObj2 instanceof IIntegrationScenarioDefinition) {
            ScenarioDiagramEditor ieditor = (ScenarioDiagramEditor) getDiagramBehavior()
                    .getDiagramContainer();
            IIntegrationScenarioDefinition editorDomainObject = (IIntegrationScenarioDefinition) domainObj2;
            // add the role to the editors domain object using a Command
            TransactionalEditingDomain te = ieditor.getEditingDomain();
            CommandStack cs = te.getCommandStack();
            // Adding before naming means nextRoleName also sees the new role, but its unset name
            // never matches, since equalsIgnoreCase returns false for null.
            cs.execute(new AddCommand(te, editorDomainObject.getRole(),
                    domainObj));
            // Set unique name
            cs.execute(new org.eclipse.emf.edit.command.SetCommand(te,
                    domainObj, IIsdPackage.Literals.ROLE__NAME,
                    nextRoleName(editorDomainObject)));
        }

        // call add to create the graphical representation
        addGraphicalRepresentation(context, domainObj);

        // Marks direct editing as active for the new element once it has been drawn.
        getFeatureProvider().getDirectEditingInfo().setActive(true);

        ScenarioEditor enstEditor = null;
        if ((PlatformUI.getWorkbench().getActiveWorkbenchWindow()
                .getActivePage().getActiveEditor()) instanceof ScenarioEditor) {
            enstEditor = (ScenarioEditor) PlatformUI.getWorkbench()
                    .getActiveWorkbenchWindow().getActivePage()
                    .getActiveEditor();
        }

        // The role's pictogram element is looked up only after addGraphicalRepresentation has
        // created it. The false flag differs from required contract creation, which passes true.
        if (enstEditor != null && enstEditor.getDiagramEditor() != null) {
            enstEditor.getDiagramEditor().getEditorContext().getUpdateHelper().startEditing((ContainerShape)getFeatureProvider().getPictogramElementForBusinessObject(domainObj), false, null);
        }

        return new Object[] { domainObj };
    }

    /**
     * generate unique name for new Roles and reset name generator at the
     * same time.
     *
     * @return unique name for a new role
     */
    private String nextRoleName(IIntegrationScenarioDefinition editorDomainObject) {
        // Each pass resets the role suffix generator and takes the next suffix. The first
        // candidate that matches no existing role name, compared case-insensitively, is returned.
        while (true) {
            NameGenerator.resetRoleNames();
            String name = Messages.isd_CreateRoleFeature_FeatureRole_xtxt
                    + NameGenerator.nextRoleSuffix();
            // Check if name already exists in the Integration scenario definition
            if (editorDomainObject.getRole().stream().map(e -> e.getName())
                    .anyMatch(name::equalsIgnoreCase)) {
                continue;
            } else {
                return name;
            }
        }
    }

    public String getCreateImageId() {
        return "com.sap.mts.isd.ui.IntegrationScenarioDefinitionImageProvider.palleterole";
    }
}
