/*
 * Builds the client area of a form section for a DynamicSection and binds its model elements.
 * createControls sizes a grid to the widest element, lets each IDynamic in the section's list
 * create its own widgets, then registers this composite with the RulesManager. createBindings
 * hands the binding context and editing domain to each top-level element in turn. layout() first
 * lets the model decide whether the section is hidden or shown, then re-lays out the client
 * composite and several of its ancestors.
 */
package com.sap.mts.mm.simplified.datatype.uisection.impl;

import com.sap.adt.tools.core.ui.editors.IAdtFormEditor;
import com.sap.adt.util.ui.IEditValidator;
import com.sap.adt.util.ui.databinding.DatabindingSectionComposite;
import com.sap.mts.mm.simplified.datatype.impl.EnablementCheck;
import com.sap.mts.mm.simplified.datatype.rules.RulesManager;
import com.sap.mts.mm.simplified.datatype.uisection.IDynamic;
import com.sap.mts.mm.simplified.datatype.uisection.IDynamicSection;
import com.sap.mts.mm.simplified.datatype.uisection.IDynamicSectionField;
import com.sap.mts.mm.simplified.datatype.uisection.IDynamicSpan;
import com.sap.mts.mm.simplified.datatype.uisection.callback.ISectionGeneratorCallback;

import java.util.ArrayList;
import java.util.Collections;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.databinding.EMFDataBindingContext;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

/**
 * Databinding section composite that lays out the fields of a
 * {@link DynamicSection}.
 */
public class DynamicSectionDatabindingComposite
    extends
    DatabindingSectionComposite<IDynamicSection>{

	private final DynamicSection dynamicSection;

	private IAdtFormEditor editor;

	private RulesManager rulesManager;

	private final ISectionGeneratorCallback callback;

	private boolean readOnly;

	private GC gc;

	private Composite composite;

	private final EnablementCheck enablementCheck;


	public DynamicSectionDatabindingComposite(SectionPart sectionPart,
	    String title, String description, DynamicSection dynamicSection,
	    FormToolkit toolkit, IAdtFormEditor editor, RulesManager rulesManager,
	    ISectionGeneratorCallback callback, boolean readOnly,
	    EnablementCheck enablementCheck){

		super(sectionPart, title, description);
		this.dynamicSection = dynamicSection;
		this.editor = editor;
		this.rulesManager = rulesManager;
		this.callback = callback;
		this.readOnly = readOnly;
		this.enablementCheck = enablementCheck;

	}

	@Override
	protected void createControls(Composite parent, FormToolkit toolkit){

		Section section = getSectionPart().getSection();
		section.setLayoutData(
		    new GridData(GridData.FILL, GridData.FILL, true, true, 1, 1));
		section.setExpanded(true);
		// This GridData replaces the one set two lines above, so the section stretches
		// horizontally but takes no extra vertical space.
		section.setLayoutData(
		    new GridData(GridData.FILL, GridData.FILL, true, false, 1, 1));
		this.composite = toolkit.createComposite(section);
		section.setClient(composite);
		createFieldsInsideSections(getSectionPart().getManagedForm().getToolkit(),
		    composite, section, readOnly);
		// Registration happens only after every field widget has been created by the call above.
		this.rulesManager.registerSection(this);


	}

	@Override
	protected void createBindings(EMFDataBindingContext dbc,
	    EditingDomain editingDomain, IDynamicSection eObject){

		EList<IDynamic> extensionElementsList = eObject
		    .getDynamicSectionFieldList();
		for(IDynamic extensionElement : extensionElementsList){
			// Only top-level list entries are visited here; fields nested inside a span are left
			// to that span's own createBindings.
			extensionElement.createBindings(this, dbc, editingDomain);
		}

	}

	/**
	 * Method creates the UI field
	 */

	private void createFieldsInsideSections(FormToolkit toolkit,
	    Composite composite, Section section, boolean readOnly){
		EList<IDynamic> dynamicList = dynamicSection
		    .getDynamicSectionFieldList();

		// One column count per element, in list order; the largest of them becomes the grid width.
		ArrayList<Integer> list = new ArrayList<Integer>();
		for(IDynamic dynamic : dynamicList){

			int size = computeMaximumSpan(dynamic);
			list.add(size);

		}

		// With an empty list no layout is set, no GC is created and no field widgets are built.
		if(!list.isEmpty()){
			Object obj = Collections.max(list);
			String stringCols = obj.toString();
			// Converting to a String and parsing it back gives the same int that Collections.max
			// returned.
			int numberOfColumns = Integer.parseInt(stringCols);
			GridLayout gd = new GridLayout(numberOfColumns, false);
			composite.setLayout(gd);
			composite.setLayoutData(
			    new GridData(GridData.FILL, GridData.FILL, true, false, 1, 1));

			gc = new GC(composite.getShell());
			// The width hint is the pixel width of this fixed label text in the shell's font, so
			// all elements get the same hint through gdFactory.
			int width1 = gc.stringExtent("Instance XML Namespace: ").x;
			GridDataFactory gdFactory = GridDataFactory.swtDefaults()
			    .hint(width1, SWT.DEFAULT);

			for(IDynamic dynamic : dynamicList){

				// Elements are created in list order, each told the total column count of the
				// shared grid.
				dynamic.create(0, toolkit, composite, gdFactory, numberOfColumns, 0,
				    0, editor, rulesManager, callback, enablementCheck, readOnly);

			}
		}
	}

	@Override
	protected void dispose(){

		super.dispose();
		// the GC is only created when the section has fields
		if(gc != null){
			gc.dispose();
		}
	}

	/**
	 * Returns the number of grid columns an element needs: 2 for a single field, 2 per field for a
	 * span. For example, one field followed by a span of 3 fields gives [2, 6], so the grid has 6
	 * columns.
	 */
	private int computeMaximumSpan(IDynamic iDynamic){


		if(iDynamic instanceof IDynamicSpan){
			IDynamicSpan iDynamicSpan = (IDynamicSpan)iDynamic;
			EList<IDynamicSectionField> dynamicSpanSectionList = iDynamicSpan
			    .getDynamicSpanSectionFieldList();
			int size = dynamicSpanSectionList.size();

			return size * 2;
		}

		else{
			return 2;
		}

	}

	public EditingDomain getEditingDomain(){

		return super.getEditingDomain();

	}

	/**
	 * Return the edit Validator
	 * 
	 * @return IEditValidator
	 */
	public IEditValidator getEditValidator(){

		return super.getEditValidator();

	}

	public Composite getComposite(){

		return composite;
	}

	public void layout(){

		// The model must update the exclude flags on the section and its fields before the layouts
		// below run, or hidden controls would still take space.
		dynamicSection.layout();
		composite.layout();
		composite.getParent().layout();
		// Parent composites are laid out too, so the space freed or claimed by a hidden or shown
		// section is redistributed across the form.
		composite.getParent().getParent().layout();
		((Composite)getSectionPart().getSection().getClient()).layout();
		((Composite)getSectionPart().getSection().getClient()).getParent()
		    .layout();

	}

}
