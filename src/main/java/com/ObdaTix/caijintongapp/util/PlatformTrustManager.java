/*
 * Installs process-wide HttpsURLConnection defaults: a hostname verifier that delegates to the
 * platform one, and a TLS socket factory whose only trust manager is this class. Server chains are
 * checked by looking up the platform default X509TrustManager on each call and delegating to it.
 * The trust manager array is created once and reused, while a new SSLContext is built on every
 * install call.
 */
package com.ObdaTix.caijintongapp.util;

import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class PlatformTrustManager implements X509TrustManager {
	private static final X509Certificate[] EMPTY_CERTS = {};
	private static TrustManager[] trustManagers;  
	
	public static void install() {
		HttpsURLConnection.setDefaultHostnameVerifier(new PlatformHostnameVerifier());
		
		// Created on the first install; later calls share this array and its single trust manager
		// instance.
		if (trustManagers == null) {
            trustManagers = new TrustManager[] { new PlatformTrustManager() };
        }
		SSLContext tls = null;
		try {
			tls = SSLContext.getInstance("TLS");
			// A fresh SecureRandom is supplied on every install call.
			tls.init(null, trustManagers, new SecureRandom());
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (KeyManagementException e) {
			e.printStackTrace();
		}
		HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
		
	}

	// 使用系统默认的证书校验
	private static X509TrustManager platformTrustManager() throws CertificateException {
		try {
			TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			// A null KeyStore makes the factory use the platform's default trusted certificates.
			factory.init((KeyStore) null);
			// The first X509TrustManager found is used; if there is none, the CertificateException
			// below rejects the server chain.
			for (TrustManager manager : factory.getTrustManagers()) {
				if (manager instanceof X509TrustManager) {
					return (X509TrustManager) manager;
				}
			}
		} catch (GeneralSecurityException e) {
			// Lookup failures are wrapped so that checkServerTrusted reports them as a rejected
			// certificate.
			throw new CertificateException(e);
		}
		throw new CertificateException("No platform X509TrustManager");
	}

	@Override
	public void checkClientTrusted(X509Certificate[] chain, String authType)
			throws CertificateException {

	}

	@Override
	public void checkServerTrusted(X509Certificate[] chain, String authType)
			throws CertificateException {
		// The platform manager is looked up again on every check rather than cached, and its
		// exception, if any, rejects the connection.
		platformTrustManager().checkServerTrusted(chain, authType);
	}

	@Override
	public X509Certificate[] getAcceptedIssuers() {
		// An empty issuer list, shared by every call.
		return EMPTY_CERTS;
	}

}
