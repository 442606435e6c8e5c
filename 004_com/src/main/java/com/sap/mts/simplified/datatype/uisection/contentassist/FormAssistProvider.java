package com.sap.mts.simplified.datatype.uisection.contentassist;

import com.sap.adt.ris.search.AdtRisQuickSearchFactory;
import com.sap.adt.ris.search.IAdtRisQuickSearch;
import com.sap.adt.ris.search.RisQuickSearchNotSupportedException;
import com.sap.adt.ris.search.ui.contentassist.RisObjectTypeContentAssistProcessor;
import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.mts.simplified.datatype.IDataTypeConstants;

import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.text.TextViewer;

/**
 * Attaches repository quick-search content assist to text viewers and checks whether objects
 * exist.
 */
public class FormAssistProvider {

	/**
	 * This method to attach the Content Assist Provider to the text control.
	 *
	 * @param txtControl
	 * @param project
	 */
	public void attachDataTypeContentAssist(final TextViewer txtControl, final IProject project) {
		// Proposals are limited to Data Type objects.
		final RisObjectTypeContentAssistProcessor adtContentAssist = new RisObjectTypeContentAssistProcessor(txtControl,
				new String[] { IDataTypeConstants.DATATYPE_BO_TYPE });
		adtContentAssist.setProject(project);
	}

	/**
	 * This method attaches the Content Assist Provider to the text control.
	 *
	 * @param txtControl
	 * @param project
	 * @param devObjectType
	 */
	public void attachContentAssistForDevelopmentObject(final TextViewer txtControl, final IProject project,
			final String devObjectType) {
		final RisObjectTypeContentAssistProcessor adtContentAssist = new RisObjectTypeContentAssistProcessor(txtControl,
				new String[] { devObjectType });
		adtContentAssist.setProject(project);
	}

	/**
	 * This method validates whether the object with the given name and type is present in the system
	 * 
	 * @param dtName
	 * @param project
	 * @param dtBoType
	 * @return true if the object is present, otherwise false
	 */

	public boolean isDataTypePresent(final String dtName, final IProject project, final String dtBoType) {
		List<IAdtObjectReference> objRef = null;
		IAdtRisQuickSearch adtRis;
		try {
			// A search that cannot be created or is not supported counts as not present rather
			// than as an error.
			adtRis = AdtRisQuickSearchFactory.createQuickSearch(project, new NullProgressMonitor());
			// Asks for at most one hit, since only its presence matters.
			objRef = adtRis.execute(dtName, 1, false, new String[] { dtBoType });
		}
		catch (final RisQuickSearchNotSupportedException e) {
			e.printStackTrace();
			return false;
		}
		// A null result from execute would throw a NullPointerException here.
		if (objRef.size() >= 1) {
			return true;
		} else {
			return false;
		}

	}

}
