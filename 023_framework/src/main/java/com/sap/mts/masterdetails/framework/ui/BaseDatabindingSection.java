package com.sap.mts.masterdetails.framework.ui;

import com.sap.adt.tools.core.ui.viewer.AdtObjectReferenceLinkViewer;
import com.sap.adt.util.ui.SWTUtil;
import com.sap.adt.util.ui.databinding.DatabindingSectionComposite;

import org.eclipse.emf.databinding.EMFDataBindingContext;
import org.eclipse.emf.databinding.edit.EMFEditProperties;
import org.eclipse.emf.databinding.edit.IEMFEditValueProperty;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.databinding.swt.typed.WidgetProperties;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.text.TextViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.events.IHyperlinkListener;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Hyperlink;

/**
 * BaseDatabindingSection
 * 
 * 
 */
public abstract class BaseDatabindingSection<T extends EObject> extends DatabindingSectionComposite<T> {

	/**
	 * Databinding Section Base Constructor
	 * 
	 * @param sectionPart
	 * @param title
	 * @param description
	 */
	public BaseDatabindingSection(final SectionPart sectionPart, final String title, final String description) {
		super(sectionPart, title, description);
	}

	/**
	 * Creates the PropertyInput field.
	 * 
	 * @param toolkit
	 *            the Form toolkit.
	 * @param parent
	 *            the parent composite.
	 * @param labelText
	 *            the property name.
	 * @param inputFieldText
	 *            the property value.
	 * @param readOnly
	 *            true if text Input field readonly.
	 * @return the panel created.
	 */
	protected Text createProperty(final FormToolkit toolkit, final Composite parent, final String labelText,
			final String inputFieldText, final boolean readOnly) {
		// The read-only branch builds a plain SWT Text instead of a toolkit text, so it is not
		// adapted to the form colours but gets the copy menu from SWTUtil.
		Text nameText = null;

		// Set Text Property Text if not null
		String fieldText = ""; //$NON-NLS-1$
		// A null value would reach Text.setText, which SWT rejects, so it is swapped for an empty
		// string first.
		if (inputFieldText != null) {
			fieldText = inputFieldText;
		}

		final Label nameLabel = toolkit.createLabel(parent, labelText, SWT.NONE);
		GridDataFactory.fillDefaults().applyTo(nameLabel);

		if (readOnly) {
			// SWT.READ_ONLY is set at creation and setEditable(false) is called again, so the
			// field stays read-only either way.
			nameText = new Text(parent, SWT.READ_ONLY);
			SWTUtil.addTextEditMenu(nameText);
			nameText.setText(fieldText);
			nameText.setEditable(false);
		} else {
			nameText = toolkit.createText(parent, fieldText, SWT.NONE);
		}

		// Only the value column grabs spare width; the label keeps its preferred size, which
		// assumes a two-column parent grid.
		GridDataFactory.fillDefaults().grab(true, false).applyTo(nameText);
		return nameText;
	}

	/**
	 * Creates the PropertyInput field with Tool Tip.
	 * 
	 * @param toolkit
	 *            the Form toolkit.
	 * @param parent
	 *            the parent composite.
	 * @param labelText
	 *            the property name.
	 * @param inputFieldText
	 *            the property value.
	 * @param readOnly
	 *            true if text Input field readonly.
	 * @return the panel created.
	 */
	protected Text createPropertyWithTooltip(final FormToolkit toolkit, final Composite parent, final String labelText,
			final String inputFieldText, final boolean readOnly, final String toolTip) {
		Text nameText = null;

		// Set Text Property Text if not null
		String fieldText = ""; //$NON-NLS-1$
		// Same null guard as createProperty; the tooltip is set only on the label, not on the
		// value field.
		if (inputFieldText != null) {
			fieldText = inputFieldText;
		}

		final Label nameLabel = toolkit.createLabel(parent, labelText, SWT.NONE);
		nameLabel.setToolTipText(toolTip);
		GridDataFactory.fillDefaults().applyTo(nameLabel);

		if (readOnly) {
			nameText = new Text(parent, SWT.READ_ONLY);
			SWTUtil.addTextEditMenu(nameText);
			nameText.setText(fieldText);
			nameText.setEditable(false);
		} else {
			nameText = toolkit.createText(parent, fieldText, SWT.NONE);
		}

		GridDataFactory.fillDefaults().grab(true, false).applyTo(nameText);
		return nameText;
	}

	/**
	 * Creates the PropertyInput field with Hyperlink label.
	 * 
	 * @param toolkit
	 *            the Form toolkit.
	 * @param parent
	 *            the parent composite.
	 * @param labelText
	 *            the property name.
	 * @param inputFieldText
	 *            the property value.
	 * @param readOnly
	 *            true if text Input field readonly.
	 * @param listener
	 *            the hyperlink listener
	 * @return the panel created.
	 */
	protected Text createHyperLinkProperty(final FormToolkit toolkit, final Composite parent, final String labelText,
			final String inputFieldText, final boolean readOnly, final IHyperlinkListener listener) {
		// Like createProperty, a null inputFieldText is shown as an empty string, since
		// Text.setText rejects null.
		Text nameText = null;
		final Hyperlink nameLink = toolkit.createHyperlink(parent, labelText, SWT.NONE);
		GridDataFactory.fillDefaults().applyTo(nameLink);
		nameLink.addHyperlinkListener(listener);
		// The viewer is created for its effect on the hyperlink and no reference is kept.
		new AdtObjectReferenceLinkViewer(nameLink);

		if (readOnly) {
			nameText = new Text(parent, SWT.READ_ONLY);
			SWTUtil.addTextEditMenu(nameText);
			nameText.setText(inputFieldText == null ? "" : inputFieldText); //$NON-NLS-1$
			nameText.setEditable(false);
		} else {
			nameText = toolkit.createText(parent, inputFieldText, SWT.NONE);
		}

		GridDataFactory.fillDefaults().grab(true, false).applyTo(nameText);
		return nameText;
	}

	/**
	 * 
	 * Creates the PropertyTextViewer Input field with HyperLink Label
	 * 
	 * @param toolkit
	 * @param parent
	 * @param labelText
	 * @param inputFieldText
	 * @param listener
	 * @return
	 */
	protected TextViewer createTextViewerHyperLinkProperty(final FormToolkit toolkit, final Composite parent,
			final String labelText, final String inputFieldText, final IHyperlinkListener listener) {
		TextViewer nameTextV = null;
		final Hyperlink nameLink = toolkit.createHyperlink(parent, labelText, SWT.NONE);
		GridDataFactory.fillDefaults().applyTo(nameLink);
		nameLink.addHyperlinkListener(listener);
		new AdtObjectReferenceLinkViewer(nameLink);

		// This viewer is always editable and bordered; callers wanting a read-only field must
		// change it afterwards.
		nameTextV = new TextViewer(parent, SWT.SINGLE | SWT.BORDER);
		nameTextV.getTextWidget().setText(inputFieldText);
		nameTextV.setEditable(true);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(nameTextV.getTextWidget());
		return nameTextV;
	}

	/**
	 * 
	 * Creates A Combo Property
	 * 
	 * @param toolkit
	 * @param parent
	 * @param labelText
	 * @param inputFieldText
	 * @param style
	 * @return
	 */
	protected Combo createComboProperty(final FormToolkit toolkit, final Composite parent, final String labelText,
			final String inputFieldText, final int style) {
		final Label nameLabel = toolkit.createLabel(parent, labelText);
		GridDataFactory.fillDefaults().applyTo(nameLabel);

		// The combo takes the caller's style as is; with SWT.READ_ONLY, setText only shows a value
		// already in the item list.
		final Combo combo = new Combo(parent, style);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(combo);
		combo.setText(inputFieldText);
		return combo;
	}

	/**
	 * Creates Text Property Databinding for the given EStructuralFeature
	 */
	protected void createPropertyBindings(final EMFDataBindingContext dbc, final EditingDomain editingDomain,
			final EObject eObject, final Widget field, final EStructuralFeature emfFeature) {

		// Binding through the EditingDomain makes each widget change a command, so edits can be
		// undone and mark the editor dirty.
		final IEMFEditValueProperty value = EMFEditProperties.value(editingDomain, emfFeature);
		// bind Property to UI Element text filed
		bindValue(dbc, WidgetProperties.text(SWT.Modify).observe(field), value.observe(eObject));
	}

	/**
	 * Creates Text Property Databinding To Combo
	 * 
	 * @see EStructuralFeature
	 */
	protected void createComboPropertyBindings(final EMFDataBindingContext dbc, final EditingDomain editingDomain,
			final EObject eObject, final Widget field, final EStructuralFeature emfFeature) {

		// Same as createPropertyBindings: it observes the widget's text on SWT.Modify, so the
		// model updates on every keystroke, not just on selection.
		final IEMFEditValueProperty value = EMFEditProperties.value(editingDomain, emfFeature);
		// bind Property to UI Element text filed
		bindValue(dbc, WidgetProperties.text(SWT.Modify).observe(field), value.observe(eObject));
	}

	/**
	 * 
	 * Creates and Hyperlink Property with Tooltip
	 * 
	 * @param toolkit
	 * @param parent
	 * @param labelText
	 * @param inputFieldText
	 * @param readOnly
	 * @param listener
	 * @param tooltip
	 * @return
	 */
	protected Text createHyperLinkPropertyWithToolTip(final FormToolkit toolkit, final Composite parent,
			final String labelText, final String inputFieldText, final boolean readOnly,
			final IHyperlinkListener listener, final String tooltip) {
		// Same as createHyperLinkProperty plus a tooltip on the link.
		Text nameText = null;
		final Hyperlink nameLink = toolkit.createHyperlink(parent, labelText, SWT.NONE);
		nameLink.setToolTipText(tooltip);
		GridDataFactory.fillDefaults().applyTo(nameLink);
		nameLink.addHyperlinkListener(listener);
		new AdtObjectReferenceLinkViewer(nameLink);

		if (readOnly) {
			nameText = new Text(parent, SWT.READ_ONLY);
			SWTUtil.addTextEditMenu(nameText);
			nameText.setText(inputFieldText == null ? "" : inputFieldText); //$NON-NLS-1$
			nameText.setEditable(false);
		} else {
			nameText = toolkit.createText(parent, inputFieldText, SWT.NONE);
		}

		GridDataFactory.fillDefaults().grab(true, false).applyTo(nameText);
		return nameText;
	}
}
