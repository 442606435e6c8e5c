// Stand-in for the IDE framework's content assist of object names (not served): on Ctrl+Space in a
// text viewer, proposes the objects of the project's system found for the text typed; a proposal
// replaces the text with the object's name.
package com.sap.adt.tools.core.ui.contentassist;

import com.sap.adt.logging.AdtLogging;
import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.adt.tools.core.project.IAbapProject;

import java.util.List;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.ITextViewer;
import org.eclipse.jface.text.TextViewer;
import org.eclipse.jface.text.contentassist.CompletionProposal;
import org.eclipse.jface.text.contentassist.ContentAssistEvent;
import org.eclipse.jface.text.contentassist.ContentAssistant;
import org.eclipse.jface.text.contentassist.ICompletionListener;
import org.eclipse.jface.text.contentassist.ICompletionListenerExtension2;
import org.eclipse.jface.text.contentassist.ICompletionProposal;
import org.eclipse.jface.text.contentassist.IContentAssistProcessor;
import org.eclipse.jface.text.contentassist.IContextInformation;
import org.eclipse.jface.text.contentassist.IContextInformationValidator;
import org.eclipse.jface.text.IDocument;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Event;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.IHandlerActivation;
import org.eclipse.ui.handlers.IHandlerService;

public abstract class LogonProvidingContentAssistProcessor implements IContentAssistProcessor {

	private IProject project;

	private int maxResults = 50;

	private String errorMessage;

	/**
	 * Installs the content assist on the viewer (Ctrl+Space).
	 */
	protected LogonProvidingContentAssistProcessor(TextViewer viewer) {
		if (viewer.getDocument() == null) {
			viewer.setDocument(new Document());
		}
		final ContentAssistant assistant = new ContentAssistant() {
			@Override
			public void install(ITextViewer textViewer) {
				super.install(textViewer);
				// Return while the proposal list is open only accepts the proposal: no traversal
				// presses the dialog's default button
				textViewer.getTextWidget().addListener(SWT.Traverse, event -> {
					if (event.detail == SWT.TRAVERSE_RETURN && isProposalPopupActive()) {
						event.doit = false;
					}
				});
			}
		};
		assistant.setContentAssistProcessor(this, IDocument.DEFAULT_CONTENT_TYPE);
		assistant.install(viewer);
		// a proposal changes the viewer's document, which the text widget does not report as a
		// modification: its modify listeners (e.g. data bindings) are told of the new text
		assistant.addCompletionListener(new ModifyOnApply(viewer));
		viewer.getTextWidget().addListener(SWT.KeyDown, event -> {
			if (event.character == ' ' && (event.stateMask & SWT.MOD1) != 0) {
				event.doit = false;
				assistant.showPossibleCompletions();
			}
		});
		// in the workbench, Ctrl+Space is the key of the content assist command, which takes the key
		// before the field sees it: while the field has the focus, that command shows the proposals
		viewer.getTextWidget().addListener(SWT.FocusIn, event -> {
			if (activation == null && PlatformUI.isWorkbenchRunning()) {
				activation = PlatformUI.getWorkbench().getService(IHandlerService.class).activateHandler(
						"org.eclipse.ui.edit.text.contentAssist.proposals", new AbstractHandler() {
							@Override
							public Object execute(ExecutionEvent executionEvent) {
								assistant.showPossibleCompletions();
								return null;
							}
						});
			}
		});
		viewer.getTextWidget().addListener(SWT.FocusOut, event -> deactivateHandler());
		viewer.getTextWidget().addDisposeListener(e -> {
			deactivateHandler();
			assistant.uninstall();
		});
	}

	private IHandlerActivation activation;

	private static final class ModifyOnApply implements ICompletionListener, ICompletionListenerExtension2 {

		private final TextViewer viewer;

		ModifyOnApply(TextViewer viewer) {
			this.viewer = viewer;
		}

		@Override
		public void applied(ICompletionProposal proposal) {
			viewer.getTextWidget().notifyListeners(SWT.Modify, new Event());
		}

		@Override
		public void assistSessionStarted(ContentAssistEvent event) {
		}

		@Override
		public void assistSessionEnded(ContentAssistEvent event) {
		}

		@Override
		public void selectionChanged(ICompletionProposal proposal, boolean smartToggle) {
		}
	}

	private void deactivateHandler() {
		if (activation != null) {
			activation.getHandlerService().deactivateHandler(activation);
			activation = null;
		}
	}

	public void setProject(IProject project) {
		this.project = project;
	}

	public IProject getProject() {
		return project;
	}

	public void setMaxResults(int maxResults) {
		this.maxResults = maxResults;
	}

	/**
	 * The destination of the project; null when it is bound to none.
	 */
	public String getDestinationId() {
		IAbapProject abapProject = project == null ? null : project.getAdapter(IAbapProject.class);
		return abapProject == null ? null : abapProject.getDestinationId();
	}

	/**
	 * The objects proposed for the text.
	 */
	protected abstract List<IAdtObjectReference> findObjects(String text, int maxResults) throws CoreException;

	@Override
	public ICompletionProposal[] computeCompletionProposals(ITextViewer viewer, int offset) {
		errorMessage = null;
		String text = viewer.getDocument().get();
		try {
			List<IAdtObjectReference> references = findObjects(text.trim(), maxResults);
			ICompletionProposal[] proposals = new ICompletionProposal[references.size()];
			for (int i = 0; i < proposals.length; i++) {
				IAdtObjectReference reference = references.get(i);
				String display = reference.getName() + (reference.getDescription() == null ? "" : " - " + reference.getDescription()); //$NON-NLS-1$ //$NON-NLS-2$
				proposals[i] = new CompletionProposal(reference.getName(), 0, text.length(), reference.getName().length(), null, display,
						null, reference.getType());
			}
			return proposals;
		} catch (CoreException | RuntimeException e) {
			errorMessage = e.getMessage();
			AdtLogging.getLogger(LogonProvidingContentAssistProcessor.class).error(e);
			return new ICompletionProposal[0];
		}
	}

	@Override
	public IContextInformation[] computeContextInformation(ITextViewer viewer, int offset) {
		return null;
	}

	@Override
	public char[] getCompletionProposalAutoActivationCharacters() {
		return null;
	}

	@Override
	public char[] getContextInformationAutoActivationCharacters() {
		return null;
	}

	@Override
	public String getErrorMessage() {
		return errorMessage;
	}

	@Override
	public IContextInformationValidator getContextInformationValidator() {
		return null;
	}
}
