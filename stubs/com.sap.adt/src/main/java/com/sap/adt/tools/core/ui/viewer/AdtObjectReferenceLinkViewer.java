// Stand-in for the IDE framework's object reference link viewer (not served): a hyperlink whose input is
// a reference to a backend object; a click opens the object. A link without text of its own shows the
// referenced object's name.
package com.sap.adt.tools.core.ui.viewer;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.adt.tools.core.ui.navigation.AdtNavigationServiceFactory;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.widgets.Hyperlink;

public class AdtObjectReferenceLinkViewer extends Viewer {

	private final Hyperlink link;

	/** The link's own text; empty when the link shows the referenced object's name. */
	private final String linkText;

	private IAdtObjectReference input;

	public AdtObjectReferenceLinkViewer(Hyperlink link) {
		this.link = link;
		this.linkText = link.getText() == null ? "" : link.getText(); //$NON-NLS-1$
		link.addHyperlinkListener(new HyperlinkAdapter() {

			@Override
			public void linkActivated(HyperlinkEvent e) {
				open();
			}
		});
	}

	/** Opens the referenced object, when the reference names one. */
	private void open() {
		if (input != null && (notEmpty(input.getUri()) || notEmpty(input.getName()))) {
			AdtNavigationServiceFactory.createNavigationService().navigate(input);
		}
	}

	private static boolean notEmpty(String value) {
		return value != null && !value.isEmpty();
	}

	@Override
	public Control getControl() {
		return link;
	}

	@Override
	public Object getInput() {
		return input;
	}

	@Override
	public void setInput(Object input) {
		IAdtObjectReference oldInput = this.input;
		this.input = input instanceof IAdtObjectReference ? (IAdtObjectReference) input : null;
		inputChanged(this.input, oldInput);
	}

	@Override
	protected void inputChanged(Object input, Object oldInput) {
		refresh();
	}

	@Override
	public void refresh() {
		if (link.isDisposed()) {
			return;
		}
		if (linkText.isEmpty()) {
			link.setText(input == null || input.getName() == null ? "" : input.getName()); //$NON-NLS-1$
		}
		link.setToolTipText(input == null ? null : input.getDescription());
		link.setHref(input == null ? null : input.getUri());
	}

	@Override
	public ISelection getSelection() {
		return input == null ? StructuredSelection.EMPTY : new StructuredSelection(input);
	}

	/** Selecting a reference makes it the input. */
	@Override
	public void setSelection(ISelection selection, boolean reveal) {
		if (selection instanceof IStructuredSelection) {
			setInput(((IStructuredSelection) selection).getFirstElement());
		}
	}
}
