/*
 * Wraps a Hyperlink as a JFace viewer whose input is a single object reference. Setting the input
 * updates the link's href, and also its text and tooltip when the link started without text. A
 * click resolves a navigation target: a reference with a non-empty URI is used directly, otherwise
 * its name, prefixed according to proxy type, is looked up through an IAdtObjectReferenceFinder
 * under a busy cursor. A found target is opened in the project that owns the reference's EMF
 * resource file, and if no target is found, an information dialog names the object type. Selection
 * is not supported.
 */
package com.sap.mts.contractimpl.ui.util;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.adt.tools.core.objecttype.AdtObjectTypeRegistryFactory;
import com.sap.adt.tools.core.objecttype.IAdtObjectTypeInfo;
import com.sap.adt.tools.core.ui.Activator;
import com.sap.adt.tools.core.ui.IAdtObjectReferenceFinder;
import com.sap.adt.tools.core.ui.navigation.AdtNavigationServiceFactory;
import com.sap.adt.tools.core.ui.viewer.AdtObjectReferenceFinder;
import com.sap.adt.util.ExceptionUtil;
import com.sap.mts.contractimpl.ui.Messages;

import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.workspace.util.WorkspaceSynchronizer;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.widgets.Hyperlink;
import org.eclipse.ui.statushandlers.StatusManager;

public class LinkViewer extends Viewer {
	
	/**
	 * These type codes pick the prefix put before a name prior to lookup; CLAS and INTF are the
	 * prefixes themselves.
	 */
	private static final String PROVIDER_PROXY_TYPE = "SPRX/3P";
	private static final String CONSUMER_PROXY_TYPE = "SPRX/3C";
	private static final String STCM_PROXY_TYPE = "SPRX/3M";
	private static final String CLAS = "CLAS";
	private static final String INTF = "INTF";
	
	/**
	 * Package-visible so HyperlinkHandler reads the current input at click time.
	 */
	IAdtObjectReference objectReference;
	private final Hyperlink link;
	/**
	 * Link text at construction; a non-empty value is kept and never replaced by the input's name.
	 */
	private final String originalText;

	/**
	 * Uses a default AdtObjectReferenceFinder for name lookups.
	 */
	public LinkViewer(Hyperlink link) {
		Assert.isNotNull(link, "The parameter link must not be null"); //$NON-NLS-1$
		this.link = link;
		this.link.addHyperlinkListener(new HyperlinkHandler(this, new AdtObjectReferenceFinder()));
		this.originalText = link.getText();
	}
 
	public LinkViewer(Hyperlink link, IAdtObjectReferenceFinder hyperlinkHelper) {
		Assert.isNotNull(link, "The parameter link must not be null"); //$NON-NLS-1$
		Assert.isNotNull(hyperlinkHelper, "The parameter hyperlinkHelper must not be null"); //$NON-NLS-1$
		this.link = link;
		this.link.addHyperlinkListener(new HyperlinkHandler(this, hyperlinkHelper));
		this.originalText = link.getText();
	}

	@Override
	public Control getControl() {
		return link;
	}

	@Override
	public Object getInput() {
		return objectReference;
	}
 
	@Override
	public ISelection getSelection() {
		return null;
	}

	@Override
	public void refresh() {
		// nothing to refresh
	}

	/**
	 * Accepts null or an IAdtObjectReference, other types throw IllegalArgumentException; nothing
	 * changes when the current input is non-null and equal to the new one, while null replacing a
	 * reference clears the href.
	 */
	@Override
	public void setInput(Object input) {
		if (input != null && !IAdtObjectReference.class.isAssignableFrom(input.getClass())) {
			throw new IllegalArgumentException("Invalid type - expected type IAdtObjectReference"); //$NON-NLS-1$
		}
		if (objectReference == null || !objectReference.equals(input)) {
			objectReference = (IAdtObjectReference) input;
			// Example: with original text "Open" and input named "ZX", the link keeps showing
			// "Open" but its href becomes the input's URI.
			if (originalText == null || originalText.isEmpty()) {
				link.setText(objectReference == null ? null : objectReference.getName());
				link.setToolTipText(objectReference == null ? null : objectReference.getDescription());
			}
			link.setHref(objectReference == null ? null : objectReference.getUri());
		}
	}

	@Override
	public void setSelection(ISelection selection, boolean reveal) {
		throw new UnsupportedOperationException();
	}

	public Hyperlink getLink() {
		return link;
	}

	static class HyperlinkHandler extends HyperlinkAdapter {
		final LinkViewer viewer;
		final IAdtObjectReferenceFinder hyperlinkHelper;

		public HyperlinkHandler(LinkViewer viewer) {
			this.viewer = viewer;
			this.hyperlinkHelper = new AdtObjectReferenceFinder();
		}

		public HyperlinkHandler(LinkViewer linkViewer, IAdtObjectReferenceFinder hyperlinkHelper) {
			this.viewer = linkViewer;
			this.hyperlinkHelper = hyperlinkHelper;
		}

		/**
		 * Clicks without input do nothing.
		 */
		@Override
		public void linkActivated(HyperlinkEvent e) {
			if (viewer.objectReference != null) {
				// The final array with one item is used to enable accessing values 
				// within anonymous inner classes (Java requirement)
				final IAdtObjectReference[] targets = new IAdtObjectReference[1];
				final IProject project;
				Resource eResource = viewer.objectReference.eResource();
				// The project comes from the file behind the reference's EMF resource, so a
				// reference outside any resource cannot be navigated.
				if (eResource == null) {
					throw new IllegalStateException("The EMF resource must not be null"); //$NON-NLS-1$
				}
				IFile file = WorkspaceSynchronizer.getFile(eResource);
				project = file.getProject();
				// A URI takes precedence; the name lookup runs only when the URI is null or empty.
				if (viewer.objectReference.getUri() != null && !viewer.objectReference.getUri().isEmpty()) {
					// Objects with a URI are navigated to with the URI as is
					targets[0] = viewer.objectReference;
				}
				else if (viewer.objectReference.getName() != null && !viewer.objectReference.getName().isEmpty()) {
					// If no URI present, look up the object reference by name and type
					
					// The lookup runs with a busy cursor and a progress monitor
					try {
						// busyCursorWhile blocks until the runnable ends, and the result comes
						// back through targets.
						PlatformUI.getWorkbench().getProgressService().busyCursorWhile(new IRunnableWithProgress() {
							@Override
							public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
								try {
									String name = viewer.objectReference.getName();
									String type = viewer.objectReference.getType();
									// With a null type no lookup happens, the target stays null,
									// and the type check below also suppresses the dialog, so the
									// click ends silently.
									if (project != null && type != null && name != null) {
										
										name = prependProxyTypeToName(name, type);
										// Find the object reference
										targets[0] = hyperlinkHelper.find(project, name, type, monitor);
										
									}
									// Cancellation is checked after the lookup; the
									// InterruptedException ends the click with a log entry instead
									// of navigation.
									if (monitor.isCanceled()) {
										// User canceled the operation
										throw new InterruptedException();
									}
								} catch (CoreException e) {
									// Rethrown unchecked because run cannot throw CoreException;
									// busyCursorWhile delivers it as an InvocationTargetException,
									// whose handler digs the CoreException back out.
									throw new IllegalStateException(e);
								}
							}

							// Example: type "SPRX/3C" and name "ZPRX" give "CLASZPRX"; "SPRX/3P"
							// or "SPRX/3M" give "INTFZPRX"; any other type keeps the name.
							private String prependProxyTypeToName(String name, final String type) {
								if (type.equals(CONSUMER_PROXY_TYPE)) {
									name = CLAS + name;
								} else if (type.equals(PROVIDER_PROXY_TYPE) || type.equals(STCM_PROXY_TYPE)) {
									name = INTF + name;
								}
								return name;
							}
						});
					} catch (InvocationTargetException e1) {
						// An unexpected exception within the lookup - report the causing CoreException if there is one
						CoreException coreException = (CoreException) ExceptionUtil.getSpecificCausingException(e1.getCause(), CoreException.class);
						IStatus status = null;
						if (coreException != null) {
							status = coreException.getStatus();
						} else {
							status = new Status(IStatus.ERROR, "com.sap.adt.tools.core.ui", Messages.contractimpl_LinkViewer_InternalError_ymse, e1.getCause()); //$NON-NLS-1$
						}
						// LOG together with SHOW both records the status and displays it to the
						// user.
						StatusManager.getManager().handle(status, StatusManager.LOG | StatusManager.SHOW);
						return;
					} catch (InterruptedException e1) {
						// Lookup was canceled
						Activator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.adt.tools.core.ui", e1.getMessage(), e1));
						return;
					}
				}
				if (targets[0] != null) {
					AdtNavigationServiceFactory.createNavigationService().navigate(project, targets[0], true);
				} else {
					// No navigation target was found - show notification
					if (viewer.objectReference.getType() != null) {
						// An unregistered type falls back to a generic display name, which fills
						// both the title and, together with the object name, the message.
						IAdtObjectTypeInfo typeInfo = AdtObjectTypeRegistryFactory.getObjectTypeRegistry().getObjectTypeByGlobalWorkbenchType(viewer.objectReference.getType());
						String type = typeInfo != null ? typeInfo.getDisplayName() : Messages.contractimpl_LinkViewer_DevelopmentObject_xgrp;
						MessageDialog.openInformation(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
								MessageFormat.format(Messages.contractimpl_LinkViewer_NavigationDialogTitle_xgrp, type), // Title (dialog)
								MessageFormat.format(Messages.contractimpl_LinkViewer_NavigationDialogMessage_xmsg, type, viewer.objectReference.getName())); // Message (dialog)
					}
				}
			}
		}
	}
}
