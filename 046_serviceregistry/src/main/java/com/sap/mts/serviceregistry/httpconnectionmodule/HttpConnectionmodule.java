/*
 * Downloads the text of a WSDL document from a URL and returns it as a string, or null on any
 * failure, driving every user interaction through SWT dialogs. The caller passes a URL to
 * getWsdlInput, which first asks the user to confirm and then issues an HTTP request. A 200
 * response is read into a string. A 307 response is followed by calling getWsdlInput again on the
 * Location header, so the user is asked to confirm again at each hop. Other statuses and any
 * exceptions end in an error dialog or a log entry, plus a null return. An SSL handshake failure
 * instead offers to open the URL in the workbench browser.
 */
package com.sap.mts.serviceregistry.httpconnectionmodule;

import com.sap.mts.serviceregistry.ui.Activator;
import com.sap.mts.serviceregistry.ui.Messages;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;

import javax.net.ssl.SSLHandshakeException;

import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.browser.IWebBrowser;

public class HttpConnectionmodule {

	/**
	 * Holds the Location header of the most recent 307 response; it is overwritten on each
	 * redirect and read only for the recursive call that follows.
	 */
	private String newUrl;

	/**
	 * Method to make the http connection and gets the input stream for selected
	 * service definition.
	 * 
	 * @param wsdlURL the URL of the WSDL to read
	 * @return the WSDL content, or <code>null</code> if it could not be read
	 * @throws IOException
	 */
	public String getWsdlInput(String wsdlURL) throws IOException {
		// inputLine stays null on every path except a successful read, so returning it doubles as
		// the null failure result.
		StringBuilder stringBuilder = null;
		String inputLine = null;
		URL url = null;
		try {

			// Display.getCurrent() is null off the SWT UI thread, so the method must run on that
			// thread; otherwise the resulting exception ends in the final catch, which logs it and
			// returns null.
			boolean confirmWsdl = MessageDialog.openConfirm(Display.getCurrent().getActiveShell(),
					Messages.serviceregistry_HttpConnectionmodule_confirmUrl_xhed,
					MessageFormat.format(Messages.serviceregistry_HttpConnectionmodule_confirmUrl_xmsg, wsdlURL));
			if (!confirmWsdl) {
				return inputLine;
			}

			url = new URL(wsdlURL);
			URLConnection connection = url.openConnection();
			// Schemes that do not yield an HttpURLConnection, such as file: or jar:, are rejected
			// with null before any request is made.
			if (!(connection instanceof HttpURLConnection)) {
				return inputLine;
			}

			HttpURLConnection httpConnection = (HttpURLConnection) url.openConnection();
			httpConnection.setInstanceFollowRedirects(true);
			// This static setter changes the redirect default for every HttpURLConnection created
			// later in the JVM, not just this one.
			HttpURLConnection.setFollowRedirects(true);
			// getResponseCode sends the request and blocks until the status line arrives.
			int status = httpConnection.getResponseCode();

			if (status == HttpURLConnection.HTTP_OK) {
				BufferedReader in = new BufferedReader(
						new InputStreamReader(url.openStream(), StandardCharsets.UTF_8));

				stringBuilder = new StringBuilder();
				// readLine drops line terminators, so each line gets a newline appended.
				while ((inputLine = in.readLine()) != null) {
					stringBuilder.append(inputLine).append('\n');
				}
				in.close();

				inputLine = stringBuilder.toString();
				return inputLine;
			} else if (status == HttpURLConnection.HTTP_OK) {

				return inputLine;

			} else if (status == HttpURLConnection.HTTP_MOVED_PERM || status == HttpURLConnection.HTTP_MOVED_TEMP
					|| status == HttpURLConnection.HTTP_SEE_OTHER) {
				// After this dialog, 301, 302 and 303 also fall through to the generic error
				// dialog below, since they are not 307.
				MessageDialog.openError(new Shell(), Messages.serviceregistry_HttpConnectionmodule_ConnectionFailed_xmsg,
						httpConnection.getResponseMessage());
			}

			// 307 (temporary redirect) is followed via the Location header
			if (status != 307) {

				if (status == HttpURLConnection.HTTP_INTERNAL_ERROR) {
					MessageDialog.openError(new Shell(), Messages.serviceregistry_HttpConnectionmodule_serverError_xhed,
							httpConnection.getResponseMessage());
					return inputLine;
				}
				MessageDialog.openError(new Shell(), Messages.serviceregistry_HttpConnectionmodule_error_xhed,
						httpConnection.getResponseMessage());
				return inputLine;
			}
			
			// A 307 without a Location header passes null on; the nested call then fails in new
			// URL and ends in its IOException handler.
			newUrl = httpConnection.getHeaderField("Location");
			return getWsdlInput(newUrl);

		} catch (SSLHandshakeException e) {

			// If the user agrees, the same URL is opened in a workbench browser, which handles the
			// certificate itself; in every case the method returns null.
			boolean result = MessageDialog.openConfirm(new Shell(),
					Messages.serviceregistry_HttpConnectionmodule_informantion_xhed,
					Messages.serviceregistry_HttpConnectionmodule_informationMsg_xmsg);

			if (result) {

				try {
					IWebBrowser browser = PlatformUI.getWorkbench().getBrowserSupport().createBrowser(null);
					browser.openURL(new URL(wsdlURL));
				} catch (PartInitException pe) {
					MessageDialog.openError(new Shell(), Messages.serviceregistry_HttpConnectionmodule_error_xhed,
							Messages.serviceregistry_HttpConnectionmodule_errorMsg_xmsg + ":\n"
									+ pe.getLocalizedMessage());
				}

				return inputLine;
			}

			return inputLine;

		} catch (UnknownHostException ue) {

			// url is already set here, because the host lookup happens only after new URL
			// succeeds, so the message shows the URL that failed.
			Activator.getDefault().getLog()
					.log(new Status(Status.ERROR, Activator.PLUGIN_ID, ue.getMessage(), ue));
			MessageDialog.openInformation(new Shell(), Messages.serviceregistry_HttpConnectionmodule_information_xhed,
					Messages.serviceregistry_HttpConnectionmodule_infoMsg_xmsg + url);
			return inputLine;

		} catch (IOException ioe) {

			Activator.getDefault().getLog()
					.log(new Status(Status.ERROR, Activator.PLUGIN_ID, ioe.getMessage(), ioe));
			MessageDialog.openError(new Shell(), Messages.serviceregistry_HttpConnectionmodule_error_xhed,
					ioe.getMessage());
			return inputLine;

		} catch (Exception e) {
			// This catch-all only logs; unlike the other handlers, it shows no dialog.
			Activator.getDefault().getLog()
					.log(new Status(Status.ERROR, Activator.PLUGIN_ID, e.getMessage(), e));
			return inputLine;
		}

	}

}
