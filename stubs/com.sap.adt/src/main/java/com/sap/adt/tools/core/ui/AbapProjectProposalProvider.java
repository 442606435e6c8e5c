// Stand-in for the IDE framework's project name completion (not served): proposes the names of the
// projects bound to a system in a text field.
package com.sap.adt.tools.core.ui;

import com.sap.adt.tools.core.internal.AbapProjectService;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.fieldassist.ContentProposal;
import org.eclipse.jface.fieldassist.ContentProposalAdapter;
import org.eclipse.jface.fieldassist.IContentProposal;
import org.eclipse.jface.fieldassist.TextContentAdapter;
import org.eclipse.swt.widgets.Text;

public class AbapProjectProposalProvider {

	/**
	 * Attaches the proposals (the bound projects whose names start with the text typed) to the field.
	 */
	public AbapProjectProposalProvider(Text text) {
		ContentProposalAdapter adapter = new ContentProposalAdapter(text, new TextContentAdapter(), (contents, position) -> {
			String prefix = contents.substring(0, position).toLowerCase();
			List<IContentProposal> proposals = new ArrayList<>();
			for (IProject project : AbapProjectService.getInstance().getAvailableAbapProjects()) {
				if (project.getName().toLowerCase().startsWith(prefix)) {
					proposals.add(new ContentProposal(project.getName()));
				}
			}
			return proposals.toArray(new IContentProposal[proposals.size()]);
		}, null, null);
		adapter.setProposalAcceptanceStyle(ContentProposalAdapter.PROPOSAL_REPLACE);
		adapter.setAutoActivationDelay(0);
	}
}
