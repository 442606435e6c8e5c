/*
 * Fetches the text of a WSDL document over HTTP after the user confirms the address in a dialog,
 * and returns the body or null. Non-OK responses, SSL handshake failures, unknown hosts and other
 * exceptions are caught, then shown in SWT dialogs, written to the plug-in log, or both. A 307
 * response restarts the whole method against the Location header, including a new confirmation
 * prompt.
 */
package com.sap.mts.serviceregistry.httpconnectionmodule;

import com.sap.mts.serviceregistry.ui.Activator;
import com.sap.mts.serviceregistry.ui.Messages;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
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

public class HttpConnectionmodule  {

/**
 * Holds the Location header from the most recent 307 response, set just before the recursive
 * retry; as an instance field it keeps that value between calls.
 */
private String newUrl;

	// Returns String from the WSDL URL entered
	public String getWsdlInput(String wsdlURL) throws IOException {
		java.io.BufferedReader in = null;
		StringBuilder stringBuilder = null;
		String id = null;
  		URL url = null;
		
		try {
			// The user must confirm the address before any network access, and cancelling returns
			// null without opening a connection.
			boolean confirmWsdl = MessageDialog.openConfirm(Display.getCurrent().getActiveShell(), Messages.serviceregistry_HttpConnectionmodule_confirmUrl_xhed,
				      		            MessageFormat.format(Messages.serviceregistry_HttpConnectionmodule_confirmUrl_xmsg, wsdlURL));
			    		    		
				if (!confirmWsdl)  {
					return id;
				} 


			url = new URL(wsdlURL);
			// open connection
			URLConnection connection = url.openConnection();
			// Non-HTTP schemes such as file give a plain URLConnection, so the method returns null
			// for them instead of casting.
			if (!(connection instanceof HttpURLConnection)) {
				return id;
			}
			HttpURLConnection httpConnection = (HttpURLConnection) url.openConnection();
			
			// Identify if redirected
			httpConnection.setInstanceFollowRedirects(true);
			HttpURLConnection.setFollowRedirects(true);
			

			// Asking for the status code sends the request; 200 leads to reading the body, while
			// 404 reaches the generic error dialog below.
			int status = httpConnection.getResponseCode();
			
			if(status == HttpURLConnection.HTTP_OK) {

				// fetch URL contents
				
				in = new java.io.BufferedReader(
						new java.io.InputStreamReader(url.openStream(), StandardCharsets.UTF_8));
				
				// Copy Contents to String
				
				String inputLine;
				stringBuilder = new StringBuilder();
				// readLine strips terminators, so each line gets a newline appended.
				while ((inputLine = in.readLine()) != null)
				stringBuilder.append(inputLine).append('\n');
				
				// Close Stream
				
				in.close();
				// Lines "a" and "b" yield "a\nb\n", so any non-empty result ends with a newline.
				id = stringBuilder.toString();
				
				return id;
			}
			
			
			if(status!= HttpURLConnection.HTTP_OK) {
				if (status == HttpURLConnection.HTTP_MOVED_TEMP
						|| status == HttpURLConnection.HTTP_MOVED_PERM
						|| status == HttpURLConnection.HTTP_SEE_OTHER) {
					MessageDialog.openError(new Shell(), Messages.serviceregistry_HttpConnectionmodule_ConnectionFailed_xmsg, httpConnection.getResponseMessage());
				}
				
				// 307 Temporary Redirect: retry with the new location
				if(status == 307) {
					// Calling getWsdlInput again shows another confirmation for the new address,
					// and a further 307 repeats the cycle.
					newUrl = httpConnection.getHeaderField("Location");
					return getWsdlInput(newUrl);
					}
				
				// 500 gets the server-error heading; every other non-OK status, including 301, 302
				// and 303 after their own dialog, gets the generic error heading.
				if(status == HttpURLConnection.HTTP_INTERNAL_ERROR)  {
						MessageDialog.openError(new Shell(), Messages.serviceregistry_HttpConnectionmodule_serverError_xhed, httpConnection.getResponseMessage());
					} else { 
    				          MessageDialog.openError(new Shell(), Messages.serviceregistry_HttpConnectionmodule_error_xhed, httpConnection.getResponseMessage());
						}

				return id;
				}
		}

		catch(SSLHandshakeException e)
		{
			boolean result = MessageDialog.openConfirm(new Shell(), Messages.serviceregistry_HttpConnectionmodule_informantion_xhed,
														Messages.serviceregistry_HttpConnectionmodule_informationMsg_xmsg);			
			if (result) {
				IWebBrowser browser;
				try {
					browser = PlatformUI.getWorkbench().getBrowserSupport().createBrowser(null);
					browser.openURL(new URL(wsdlURL));
				} catch (PartInitException pe) {
					MessageDialog.openError(new Shell(), Messages.serviceregistry_HttpConnectionmodule_error_xhed, Messages.serviceregistry_HttpConnectionmodule_errorMsg_xmsg + ":\n" + pe.getLocalizedMessage());
				}
			}
		}
		catch (java.net.UnknownHostException ue) {
			Activator.getDefault().getLog().log(new Status(Status.ERROR, "com.sap.mts.serviceregistry.ui",
					ue.getMessage(), ue));
			MessageDialog.openInformation(new Shell(),
					Messages.serviceregistry_HttpConnectionmodule_information_xhed,
					Messages.serviceregistry_HttpConnectionmodule_infoMsg_xmsg+ url);
			return id;
		}
		catch (IOException ioe) {
			Activator.getDefault().getLog().log(new Status(Status.ERROR, "com.sap.mts.serviceregistry.ui",
					ioe.getMessage(), ioe));
			MessageDialog.openError(new Shell(),
					Messages.serviceregistry_HttpConnectionmodule_error_xhed,
					ioe.getMessage());
			return id;
		}
		catch (Exception e) {
			// Any other exception is only logged, with no dialog.
			Activator.getDefault().getLog().log(new Status(Status.ERROR, "com.sap.mts.serviceregistry.ui",
					e.getMessage(), e));
			
			return id;
		}
		
		return id;
	}
 }
