/*
 * Supplies the ESR browser tree with a hierarchy of software component versions, namespaces, a
 * service interfaces folder and the service interfaces in it, loading namespaces and interfaces
 * lazily. When an expanded component version or namespace has nothing loaded, getChildren
 * schedules a background job and returns a single TemporaryLoadingNode. The job later fills the
 * model, marks the element in fetchedElements and refreshes it on the UI thread. That refresh
 * calls getChildren again, which consumes the mark, so an element whose load came back empty shows
 * no children instead of starting another job. Jobs refresh the viewer passed to the constructor,
 * not one from inputChanged.
 */
package com.sap.mts.esr.view;

import com.sap.mts.esr.ui.Messages;
import com.sap.mts.esr.util.ESRViewUtil;
import com.sap.mts.mm.esr.IESRView;
import com.sap.mts.mm.esr.INamespace;
import com.sap.mts.mm.esr.IServiceInterface;
import com.sap.mts.mm.esr.IServiceInterfaces;
import com.sap.mts.mm.esr.ISoftwareComponentVersion;
import com.sap.mts.mm.esr.impl.ESRView;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWTException;
import org.eclipse.swt.widgets.Display;

/**
 *
 * The content provider class is responsible for providing objects to the view.
 * It can wrap existing objects in adapters or simply return objects as-is.
 */

public class ESRContentProvider implements ITreeContentProvider {

	/**
	 * Passed to each ESRViewUtil created in getChildren, which performs the namespace and service
	 * interface loads.
	 */
	private IProject project;

	private static final String SAP_BC_MTS_SC_ESR_SCV = "/sap/bc/esproxy/esrsearch?usecase=tree";// SCV
	/**
	 * Together with siCategory, turns on the category filter for service interface lists; only the
	 * four-argument constructor sets it, so the two-argument one leaves it false.
	 */
	private boolean fromNewWizard;
	private boolean searchTriggered;
	private TreeViewer treeViewer;
	/**
	 * The last service interfaces, namespace and software component version expanded are kept in
	 * these fields.
	 */
	private IServiceInterfaces si;
	/**
	 * Elements whose background load has just finished: the job adds one right before refreshing
	 * it, and getChildren removes it on its next call, so each mark is consumed once.
	 */
	private final Set<Object> fetchedElements = new HashSet<Object>();
	private INamespace nameSpace;
	private ISoftwareComponentVersion scv;
	private String siCategory;
	public ESRContentProvider(IProject project,TreeViewer esrTreeViewer) {
		this.project = project;
		this.treeViewer = esrTreeViewer;
		URI.create(SAP_BC_MTS_SC_ESR_SCV);
	}
	public ESRContentProvider(IProject project, boolean fromNewWizard,
			String siCategory,TreeViewer esrTreeViewer) {
		this.project = project;
		URI.create(SAP_BC_MTS_SC_ESR_SCV);
		this.fromNewWizard = fromNewWizard;
		this.siCategory = siCategory; 
		this.treeViewer = esrTreeViewer;
	}
	/*
	 * (non-Javadoc)
	 * @see
	 * org.eclipse.jface.viewers.IStructuredContentProvider#getElements(java
	 * .lang.Object)
	 */
	@Override
	public Object[] getElements(Object inputElement) {
		// A non-ESRView input is treated as a List; its elements are shown only when the first one
		// is a component version, so an empty list or a list of other objects yields no roots.
		if(inputElement !=null && !(inputElement instanceof ESRView)){
			   List tempSCVList = (List) inputElement;
			if(tempSCVList.size() >0 && tempSCVList.get(0) instanceof ISoftwareComponentVersion){		
			return ((List<ISoftwareComponentVersion>) inputElement).toArray();
			}else{
				return new ArrayList<String>().toArray();
			}
		}
		  if (inputElement != null && inputElement instanceof ESRView) {
			 return ((ESRView) inputElement).getComponent().toArray();
		}
		 return new ArrayList<String>().toArray();
	}

	@Override
	public void dispose() {
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}

	@Override
	public boolean hasChildren(Object element) {
		// Only service interfaces are leaves; every other element, including the loading node,
		// reports children so the tree draws an expand arrow before anything is loaded.
		if(element instanceof IServiceInterface)
			return false;
		return true;
	}

	@Override
	public Object[] getChildren(final Object parentElement) {
		final ESRViewUtil esrViewUtil = new ESRViewUtil(project);
		// Removed on every call, whatever the element type, so a mark affects only the first
		// getChildren after its job. Example: the job for a component version that found no
		// namespaces marks it and refreshes; this call then sees fetched true and returns an empty
		// array instead of scheduling a new job.
		boolean fetched = fetchedElements.remove(parentElement);
		Object siObbj[];
		if (parentElement instanceof IESRView) {
			IESRView esrView = (IESRView) parentElement;
			return esrView.getComponent().toArray();
		} else if (parentElement instanceof ISoftwareComponentVersion) {
			// Kept in a field as the last expanded component version; the job uses the element
			// itself.
			scv = (ISoftwareComponentVersion) parentElement;
			if(scv.getNamespace()== null||scv.getNamespace().size()==0){
				if(fetched){
					return new ArrayList<String>().toArray();
				}
				// While a search is running, null is returned and no load is started.
				if(isSearchTriggered()){
					return null;
				}
				// Loads the namespaces off the UI thread; setSystem(true) keeps the job out of the
				// progress views.
				Job refreshjob = new Job(Messages.esr_EsrBrowserView_MessageRefresing_xmsg) {
					@Override
					protected IStatus run(final IProgressMonitor monitor) {
						monitor.beginTask(Messages.esr_EsrBrowserView_MessageRefresing_xmsg ,100);
						final ISoftwareComponentVersion scv1 = (ISoftwareComponentVersion) parentElement;
						List <INamespace> nameSpaces = esrViewUtil.getNamespaceList(scv1,true);
						if (nameSpaces != null && scv1 != null
								&& nameSpaces.size() >0 &&  scv1.getNamespace() != null && scv1.getNamespace().isEmpty()) {
							// Results are added only while the model's list is still empty: a tree
							// expanded again before this job ran (as restoring the expanded state
							// does) schedules a second job for the same component.
							scv1.getNamespace().addAll(nameSpaces);
						}else if(scv1 != null && scv1.getNamespace() != null){
							scv1.getNamespace().addAll(new ArrayList<INamespace>());
						}
						// syncExec blocks the job until the viewer is refreshed on the UI thread;
						// the element is marked just before the refresh so the getChildren it
						// triggers sees the mark.
						Display.getDefault().syncExec(new Runnable() {
							@Override
							public void run() {
								// If the viewer's widget is already disposed the refresh throws
								// SWTException, which is caught and turned into an interrupt flag
								// on the UI thread rather than propagated.
								try{
								if (scv1 != null && treeViewer != null) {
									fetchedElements.add(scv1);
									treeViewer.refresh(scv1);
								}
								}catch(SWTException e){
									//Widget is disposed
									Thread.currentThread().interrupt();
								}
								
							}
						});
						monitor.done();
						return Status.OK_STATUS;
					}
				};
				refreshjob.setSystem(true);
				refreshjob.schedule();
				//return a loading node as placeholder until the job completes
				siObbj =new Object[1];
				// The placeholder stays until the job's refresh replaces it with the real
				// children.
				siObbj[0]=new TemporaryLoadingNode();
				return siObbj; 
					
			}else{
			List <INamespace> nameSpaces = scv.getNamespace();
			return nameSpaces.toArray();
			}
		} else if (parentElement instanceof INamespace) {
		     // Stored in a field as well; the job below uses the element itself.
		     nameSpace = (INamespace) parentElement;
		    
		     // Children of a loaded namespace are one folder node, the IServiceInterfaces
		     // container, rather than its interfaces; expanding the folder lists them.
		     if(nameSpace.getServiceInterfaces() != null &&
		    		nameSpace.getServiceInterfaces().getServiceInterface() != null &&
		    		nameSpace.getServiceInterfaces().getServiceInterface().size()!=0){
		    	 si = nameSpace.getServiceInterfaces();
		    	 siObbj = new Object[1];
				 siObbj[0] = si;
				 return siObbj;
		     }else{
		    	 if(fetched){
		    		 return new ArrayList<String>().toArray();
		    	 }
		    	 if(isSearchTriggered()){
		    		 return null;
		    	 }
		    	

				// adding job scheduling here to retrieve si and proxy information in background
				 Job refreshjob = new Job(Messages.esr_EsrBrowserView_MessageRefresing_xmsg) {
					@Override
					protected IStatus run(IProgressMonitor monitor) {
						monitor.beginTask(Messages.esr_EsrBrowserView_MessageRefresing_xmsg,100);
						// Taken from the expanded element so the job and the UI runnable use this
						// namespace even if the field is later reassigned.
						INamespace nameSpaceTemp = (INamespace) parentElement;
						// The loaded container replaces whatever the namespace held, then the
						// refresh runs getChildren again with the mark set.
						IServiceInterfaces si = esrViewUtil.getServiceInterfaceList(nameSpaceTemp,true);
						nameSpaceTemp.setServiceInterfaces(si);
						Display.getDefault().syncExec(new Runnable() {
							@Override
							public void run() {
								try{
									if (treeViewer != null && nameSpaceTemp != null) {
										fetchedElements.add(nameSpaceTemp);
										treeViewer.refresh(nameSpaceTemp);
									}
								}catch(SWTException e){
										//Widget is disposed
										Thread.currentThread().interrupt();
								}
							}
						});
						monitor.done();
						return Status.OK_STATUS;
					}
				};
				refreshjob.setSystem(true);
				refreshjob.schedule();
				siObbj = new Object[1];
				siObbj[0] = new TemporaryLoadingNode();
				return siObbj ;
		    }
		} else if(parentElement instanceof IServiceInterfaces) {
			IServiceInterfaces sis = (IServiceInterfaces) parentElement;
			if (sis.getServiceInterface() != null
					&& sis.getServiceInterface().size() > 0) {
				// In the wizard with a category, only interfaces whose category equals siCategory
				// ignoring case are kept; for example a category "Inbound" keeps one reported as
				// "INBOUND". Without a category every interface is returned.
				if (fromNewWizard && siCategory != null) {
					EList<IServiceInterface> siList = sis.getServiceInterface();
					ArrayList<IServiceInterface> newFilteredList = new ArrayList<IServiceInterface>();
					for (Object item : siList) {
						if (item instanceof IServiceInterface) {
							if (siCategory.equalsIgnoreCase(((IServiceInterface) item)
									.getCategory())) {
								newFilteredList.add((IServiceInterface) item);
							}
						}
					}
					if (newFilteredList != null) {
						return newFilteredList.toArray();
					}

				} else {
					return sis.getServiceInterface().toArray();
				}
			}
		} 
		// Reached for loading nodes, unknown elements, empty interface folders and null.
		return new ArrayList<String>().toArray();
	}

	@Override
	public Object getParent(Object element) {
		// Returns null for every element, so the viewer gets no path upward from an element.
		return null;
	}

	public boolean isSearchTriggered() {
		return searchTriggered;
	}

	/**
	 * While true, getChildren returns null for unloaded elements instead of scheduling loads.
	 */
	public void setSearchTriggered(boolean searchTriggered) {
		this.searchTriggered = searchTriggered;
	}

}
