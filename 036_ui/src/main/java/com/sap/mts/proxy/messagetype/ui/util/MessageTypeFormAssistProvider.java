/*
 * Checks whether the repository quick search finds any object of the given type for a query in a
 * project, returning true when at least one reference comes back.
 */
package com.sap.mts.proxy.messagetype.ui.util;

import com.sap.adt.ris.search.AdtRisQuickSearchFactory;
import com.sap.adt.ris.search.IAdtRisQuickSearch;
import com.sap.adt.ris.search.RisQuickSearchNotSupportedException;
import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;

import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.NullProgressMonitor;

public class MessageTypeFormAssistProvider {
  
  public boolean isMessageTypePresent(String query, IProject project, String type) {
   
    List<IAdtObjectReference> refList=null;
    try {
       IAdtRisQuickSearch adtRisQuickSearch = AdtRisQuickSearchFactory.createQuickSearch(project, new NullProgressMonitor()); 
       refList = adtRisQuickSearch.execute(query, 1, false, new String[] { type });

    } catch (RisQuickSearchNotSupportedException e) {
      e.printStackTrace();
      // When quick search is not supported, the object is reported as absent rather than the error
      // being passed to the caller.
      return false;
    }

  
    if (refList.size() >= 1) {
      return true;
    } else { 
       return false;
    }

  }
}
