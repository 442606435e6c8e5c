// Stand-in for the IDE framework's form editor (not served): edits the backend object mirrored by a
// project file. init loads the file's EMF model (the resource factory is chosen by the file's content
// type); addPages checks that the object's system offers the editor's feature and lets the subclass add
// its pages, else it shows why the feature is unavailable; changes run as commands of the editor's
// editing domain, whose command stack gives the dirty state; doSave writes the model into the file and
// the file back to the system, then reads the model again from the file and refreshes the pages, as a
// change of the file by others does.
package com.sap.adt.tools.core.ui.editors;

import com.sap.adt.compatibility.AdtCompatibilityPlugin;
import com.sap.adt.destinations.logon.AdtLogonServiceFactory;
import com.sap.adt.logging.AdtLogging;
import com.sap.adt.tools.core.internal.sfs.AdtObjectFiles;
import com.sap.adt.tools.core.model.adtcore.IAdtObject;
import com.sap.adt.tools.core.project.AdtProjectServiceFactory;
import com.sap.adt.util.ui.AdtUtilUiPlugin;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EventObject;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.command.CommandStackListener;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.ReflectiveItemProviderAdapterFactory;
import org.eclipse.emf.edit.provider.resource.ResourceItemProviderAdapterFactory;
import org.eclipse.emf.transaction.RollbackException;
import org.eclipse.emf.transaction.Transaction;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.impl.InternalTransactionalEditingDomain;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.ide.IGotoMarker;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;

public abstract class AdtFormEditor extends FormEditor implements IAdtFormEditor {

	private static final String PLUGIN_ID = "com.sap.adt"; //$NON-NLS-1$

	/** Whether the failed start of the transaction runtime was logged (once). */
	private static boolean transactionsUnavailableLogged;

	private IFile modelFile;

	private EditingDomain editingDomain;

	private Resource resource;

	private EmfFormEditorModelManager modelManager;

	/** Whether the subclass's pages were added (the feature check passed). */
	private boolean pagesAdded;

	/** The modification stamp of the model file when the model was last read. */
	private long modelFileStamp;

	private final List<TabbedPropertySheetPage> propertySheetPages = new ArrayList<>();

	private final CommandStackListener commandStackListener = this::commandStackChanged;

	private final IResourceChangeListener resourceChangeListener = this::resourceChanged;

	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		if (!(input instanceof IFileEditorInput)) {
			throw new PartInitException(NLS.bind("{0} is no file of a project", input.getName())); //$NON-NLS-1$
		}
		super.init(site, input);
		modelFile = ((IFileEditorInput) input).getFile();
		editingDomain = createEditingDomain();
		modelManager = new EmfFormEditorModelManager(this);
		resource = editingDomain.getResourceSet()
				.createResource(URI.createPlatformResourceURI(modelFile.getFullPath().toString(), true),
						org.eclipse.emf.ecore.resource.ContentHandler.UNSPECIFIED_CONTENT_TYPE);
		if (resource == null) {
			throw new PartInitException(NLS.bind("No model is registered for the content of {0}", modelFile.getFullPath())); //$NON-NLS-1$
		}
		try {
			load();
		} catch (IOException e) {
			throw new PartInitException(new Status(IStatus.ERROR, PLUGIN_ID,
					NLS.bind("The model of {0} cannot be read: {1}", modelFile.getFullPath(), e.getMessage()), e)); //$NON-NLS-1$
		}
		if (getModel() == null) {
			throw new PartInitException(NLS.bind("{0} holds no object", modelFile.getFullPath())); //$NON-NLS-1$
		}
		editingDomain.getCommandStack().addCommandStackListener(commandStackListener);
		ResourcesPlugin.getWorkspace().addResourceChangeListener(resourceChangeListener, IResourceChangeEvent.POST_CHANGE);
	}

	/**
	 * A transactional editing domain; where the transaction runtime cannot start, a plain one. Either
	 * creates the commands of any model (reflective item providers).
	 */
	private static EditingDomain createEditingDomain() {
		AdapterFactoryEditingDomain domain;
		try {
			domain = (AdapterFactoryEditingDomain) TransactionalEditingDomain.Factory.INSTANCE.createEditingDomain();
		} catch (LinkageError e) {
			if (!transactionsUnavailableLogged) {
				transactionsUnavailableLogged = true;
				AdtLogging.getLogger(AdtFormEditor.class).error(e);
			}
			domain = new AdapterFactoryEditingDomain(new ComposedAdapterFactory(ComposedAdapterFactory.Descriptor.Registry.INSTANCE),
					new BasicCommandStack());
		}
		ComposedAdapterFactory adapterFactory = (ComposedAdapterFactory) domain.getAdapterFactory();
		adapterFactory.addAdapterFactory(new ResourceItemProviderAdapterFactory());
		adapterFactory.addAdapterFactory(new ReflectiveItemProviderAdapterFactory());
		return domain;
	}

	private void load() throws IOException {
		modelFileStamp = modelFile.getModificationStamp();
		resource.load(editingDomain.getResourceSet().getLoadOptions());
	}

	/** Adds the subclass's pages when the object's system offers the editor's feature. */
	@Override
	protected void addPages() {
		String unavailable = getUnavailableFeatureMessage();
		try {
			if (unavailable != null) {
				addPage(new FeatureUnavailablePage(this, unavailable));
			} else {
				doAddPages();
				pagesAdded = true;
			}
		} catch (PartInitException e) {
			AdtLogging.getLogger(AdtFormEditor.class).log(e.getStatus());
		}
	}

	/**
	 * Null when the editor needs no feature or the compatibility graph of the project's system holds
	 * it; else the reason the editor cannot be used.
	 */
	private String getUnavailableFeatureMessage() {
		String feature = getFeatureNameForInitialCheck();
		if (feature == null) {
			return null;
		}
		String namespace = getFeatureNamespaceForInitialCheck();
		String destinationId = getDestinationId();
		if (destinationId == null) {
			return NLS.bind("The project {0} is bound to no system, so the feature {1} this editor needs cannot be checked.", //$NON-NLS-1$
					modelFile.getProject().getName(), feature);
		}
		try {
			if (AdtCompatibilityPlugin.getDefault().getCompatibilityGraphAnalyzer(destinationId).isNodeAvailable(namespace, feature)) {
				return null;
			}
			return NLS.bind("The system of {0} does not offer the feature {1} ({2}) this editor needs.", //$NON-NLS-1$
					new Object[] { destinationId, feature, namespace });
		} catch (RuntimeException e) {
			return NLS.bind("The feature {1} this editor needs cannot be checked on the system of {0}: {2}", //$NON-NLS-1$
					new Object[] { destinationId, feature, e.getMessage() });
		}
	}

	/** Adds the editor's pages. */
	protected abstract void doAddPages() throws PartInitException;

	/** The feature of the system the editor needs (checked before the pages are added); null for none. */
	protected String getFeatureNameForInitialCheck() {
		return null;
	}

	protected String getFeatureNamespaceForInitialCheck() {
		return null;
	}

	/** After the model was read again: each page is given the new object as its form input. */
	protected void doRefreshPages() {
		for (Object page : pages) {
			if (page instanceof IAdtFormPage) {
				((IAdtFormPage) page).setFormInput(getModel());
			}
		}
	}

	/** Shows the model element a marker of the file points to; nothing by default. */
	protected void doGotoMarker(IMarker marker) {
	}

	@Override
	public <T> T getAdapter(Class<T> adapter) {
		if (adapter == IGotoMarker.class) {
			return adapter.cast((IGotoMarker) this::doGotoMarker);
		}
		return super.getAdapter(adapter);
	}

	@Override
	public IAdtObject getModel() {
		if (resource == null || resource.getContents().isEmpty()) {
			return null;
		}
		EObject root = resource.getContents().get(0);
		if (root instanceof IAdtObject) {
			return (IAdtObject) root;
		}
		for (EObject child : root.eContents()) {
			if (child instanceof IAdtObject) {
				return (IAdtObject) child;
			}
		}
		return null;
	}

	@Override
	public IFile getModelFile() {
		return modelFile;
	}

	@Override
	public List<IFile> getAllFiles() {
		List<IFile> files = new ArrayList<>();
		files.add(modelFile);
		return files;
	}

	public EditingDomain getEditingDomain() {
		return editingDomain;
	}

	public IAdtFormEditorModelManager getModelManager() {
		return modelManager;
	}

	/** The name of the edited object, else the one of the file. */
	public String getEditorPartName() {
		IAdtObject model = getModel();
		return model != null && model.getName() != null ? model.getName() : getEditorInput().getName();
	}

	/** The property page shown for this editor; it is refreshed whenever the model changes. */
	public void attachPropertySheetPage(TabbedPropertySheetPage page) {
		propertySheetPages.add(page);
	}

	/** Whether the project's system is logged on. */
	public boolean isLoggedOn() {
		String destinationId = getDestinationId();
		return destinationId != null && AdtLogonServiceFactory.createLogonService().isLoggedOn(destinationId);
	}

	/** Whether a command (e.g. activation) may run on the edited object: its pages show and its system is logged on. */
	public boolean isCommandEnabled(String commandId) {
		return pagesAdded && isLoggedOn();
	}

	private String getDestinationId() {
		return AdtProjectServiceFactory.createProjectService().getDestinationId(modelFile.getProject());
	}

	@Override
	public boolean isDirty() {
		return editingDomain != null && ((BasicCommandStack) editingDomain.getCommandStack()).isSaveNeeded()
				|| super.isDirty();
	}

	/**
	 * Saves the resource; in a transactional domain inside an unprotected write, as saving an
	 * ExtendedMetaData model records the namespace prefixes of its document root.
	 */
	private void saveResource() throws IOException {
		if (!(editingDomain instanceof InternalTransactionalEditingDomain)) {
			resource.save(null);
			return;
		}
		Transaction transaction;
		try {
			transaction = ((InternalTransactionalEditingDomain) editingDomain).startTransaction(false,
					Collections.singletonMap(Transaction.OPTION_UNPROTECTED, Boolean.TRUE));
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			throw new IOException(e);
		}
		try {
			resource.save(null);
		} finally {
			try {
				transaction.commit();
			} catch (RollbackException e) {
				throw new IOException(e);
			}
		}
	}

	/** Writes the model into the file and the file back to the object in its system, then reads the model again. */
	@Override
	public void doSave(IProgressMonitor monitor) {
		try {
			saveResource();
			AdtObjectFiles.writeBack(modelFile, monitor);
			((BasicCommandStack) editingDomain.getCommandStack()).saveIsDone();
			reload();
			firePropertyChange(PROP_DIRTY);
		} catch (IOException | CoreException | RuntimeException e) {
			if (monitor != null) {
				monitor.setCanceled(true);
			}
			AdtUtilUiPlugin.getDefault().getAdtStatusService().handle(e, getSite().getShell());
		}
	}

	@Override
	public void doSaveAs() {
	}

	@Override
	public boolean isSaveAsAllowed() {
		return false;
	}

	private void commandStackChanged(EventObject event) {
		Runnable update = () -> {
			firePropertyChange(PROP_DIRTY);
			propertySheetPages.removeIf(page -> page.getControl() == null || page.getControl().isDisposed());
			for (TabbedPropertySheetPage page : propertySheetPages) {
				if (page.getCurrentTab() != null) { // a page that shows no tab has nothing to refresh
					page.refresh();
				}
			}
		};
		if (Display.getCurrent() != null) {
			update.run();
		} else {
			getSite().getShell().getDisplay().asyncExec(update);
		}
	}

	/** A removed model file closes the editor; a file changed by others is read again. */
	private void resourceChanged(IResourceChangeEvent event) {
		IResourceDelta delta = event.getDelta() == null ? null : event.getDelta().findMember(modelFile.getFullPath());
		if (delta == null || getSite().getShell().isDisposed()) {
			return;
		}
		if (delta.getKind() == IResourceDelta.REMOVED) {
			getSite().getShell().getDisplay().asyncExec(() -> close(false));
		} else if ((delta.getFlags() & (IResourceDelta.CONTENT | IResourceDelta.REPLACED)) != 0) {
			getSite().getShell().getDisplay().asyncExec(this::reload);
		}
	}

	/** Reads the model again when the file changed since it was read, unless unsaved changes would be lost. */
	private void reload() {
		if (resource == null || modelFile.getModificationStamp() == modelFileStamp || isDirty()) {
			return;
		}
		try {
			resource.unload();
			load();
			editingDomain.getCommandStack().flush();
			if (pagesAdded) {
				doRefreshPages();
			}
		} catch (IOException e) {
			AdtUtilUiPlugin.getDefault().getAdtStatusService().handle(e, getSite().getShell());
		}
	}

	@Override
	public void dispose() {
		ResourcesPlugin.getWorkspace().removeResourceChangeListener(resourceChangeListener);
		if (modelManager != null) {
			modelManager.unlockAll();
		}
		if (editingDomain != null) {
			editingDomain.getCommandStack().removeCommandStackListener(commandStackListener);
			if (editingDomain instanceof TransactionalEditingDomain) {
				((TransactionalEditingDomain) editingDomain).dispose();
			}
		}
		resource = null;
		super.dispose();
	}

	/** Shown instead of the editor's pages when the object's system lacks the editor's feature. */
	private static final class FeatureUnavailablePage extends FormPage {

		private final String message;

		FeatureUnavailablePage(FormEditor editor, String message) {
			super(editor, "com.sap.adt.tools.core.ui.editors.featureUnavailable", "Not available"); //$NON-NLS-1$ //$NON-NLS-2$
			this.message = message;
		}

		@Override
		protected void createFormContent(IManagedForm managedForm) {
			managedForm.getForm().setText("Feature not available"); //$NON-NLS-1$
			managedForm.getForm().getBody().setLayout(new GridLayout());
			managedForm.getToolkit().createLabel(managedForm.getForm().getBody(), message, SWT.WRAP);
		}
	}
}
