/*
 * Keeps certificates and private keys in a Java KeyStore held in memory and mirrored to one file
 * protected by one password. The constructor loads the file at once, and if the file cannot be
 * found it writes an empty store in its place. Lookups read only the in-memory KeyStore, while
 * each import or delete changes it and then rewrites the whole file through save. The same
 * password unlocks the file and each key entry. A BouncyCastle provider is registered with the JVM
 * when the class is first initialized.
 */
package com.vmware.vcac.platform.security;

import com.vmware.vcac.platform.util.ArrayUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.Security;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import org.springframework.util.Assert;

public class FileCertificateStore implements ICertificateStore {
	private static final String BOUNCYCASTLE_PROVIDER = "BC";
	private static final String BOUNCYCASTLE_CLASS = "org.bouncycastle.jce.provider.BouncyCastleProvider";
	/**
	 * Resolved during class initialization, so a missing BouncyCastle library makes the class
	 * itself fail to initialize instead of failing at a later call.
	 */
	private static final Provider defaultProvider = getDefaultProvider();
	private final File storeFile;
	private final char[] password;
	private KeyStore keyStore;
	private final String keystoreType;

	/**
	 * Reuses a provider already registered as "BC"; otherwise it instantiates the class by name
	 * through reflection and adds it to the JVM-wide provider list.
	 */
	private static Provider getDefaultProvider() throws CertificateStoreException {
		Provider provider = Security.getProvider(BOUNCYCASTLE_PROVIDER);
		// If provider is not null, the bouncy castle was already added as security provider
		if(provider == null) {
			try {
				Class<?> clazz = Class.forName(BOUNCYCASTLE_CLASS);
				provider = (Provider) clazz.newInstance();
				Security.addProvider(provider);
			} catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
				throw new CertificateStoreException("Unable to add class '" + BOUNCYCASTLE_CLASS +
						"' as a Security provider, reason : " + e.getMessage(), e);
			}
		}
		return provider;
	}

	static Provider getSecurityProvider() {
		return defaultProvider;
	}

	public FileCertificateStore(File storeFile, String password) {
		this(storeFile, password, KeyStore.getDefaultType());
	}

	/**
	 * Reads the file at once, so a corrupt store or a wrong password fails construction with
	 * CertificateStoreException; a null type falls back to the JVM default.
	 */
	public FileCertificateStore(File storeFile, String password, String keystoreType) {
		Assert.notNull(storeFile, "'storeFile' must not be null.");
		Assert.notNull(password, "'password' must not be null.");

		this.storeFile = storeFile;
		this.password = password.toCharArray();

		if(keystoreType == null) {
			this.keystoreType = KeyStore.getDefaultType();
		} else {
			this.keystoreType = keystoreType;
		}

		this.load();
	}

	/**
	 * Without the FileNotFoundException clause, which must come before its superclass IOException,
	 * a missing file would be reported as an error rather than replaced by a new empty store.
	 */
	void load() {
		try(InputStream input = new FileInputStream(this.storeFile)) {

			this.keyStore = KeyStore.getInstance(this.keystoreType);
			this.keyStore.load(input, this.password);

		} catch(FileNotFoundException e) {
			this.initEmptyKeystore();
		} catch(CertificateException | NoSuchAlgorithmException | KeyStoreException | IOException e) {
			throw new CertificateStoreException(String.format("Unable to open certificate store at %s, reason: %s",
					this.storeFile.getAbsolutePath(),
					e.getMessage()),
					e);
		}
	}

	/**
	 * Rewrites the whole file from memory; KeyStore.store throws KeyStoreException only for a
	 * store that was never loaded.
	 */
	void save() {
		try(OutputStream output = new FileOutputStream(this.storeFile)) {
			this.keyStore.store(output, this.password);

		} catch(KeyStoreException e) {
			throw new IllegalStateException("The certificate store was not initialized.", e);
		} catch(IOException | NoSuchAlgorithmException | CertificateException e) {
			throw new CertificateStoreException(
					String.format("Unable to save certificate store at %s, reason: %s",
							this.storeFile.getAbsolutePath(),
							e.getMessage()),
					e);
		}
	}

	/**
	 * Key entries are stored under the store password, so the same password recovers them; null
	 * when the alias has no key entry.
	 */
	@Override
	public PrivateKey getPrivateKey(String alias) {
		try {
			return (PrivateKey) this.keyStore.getKey(alias, this.password);
		} catch (KeyStoreException e) {
			throw new IllegalStateException(e);
		} catch (UnrecoverableKeyException | NoSuchAlgorithmException e) {
			throw new CertificateStoreException(e);
		}
	}

	/**
	 * Null, not an empty list, when the alias has no chain, including certificate-only entries; a
	 * non-X.509 element raises ClassCastException.
	 */
	@Override
	public List<X509Certificate> getCertificateChain(String alias) {
		try {
			final Certificate[] cerificateChain = this.keyStore.getCertificateChain(alias);
			if(cerificateChain == null) {
				return null;
			}

			final List<X509Certificate> certificateList = new ArrayList<>();
			for (Certificate certificate : cerificateChain) {
				certificateList.add((X509Certificate) certificate);
			}
			return certificateList;
		} catch (KeyStoreException e) {
			throw new IllegalStateException("The certificate store was not initialized", e);
		}
	}

	/**
	 * Opening the stream first creates the file; load(null) initializes an empty store, which
	 * store requires before it will write.
	 */
	private void initEmptyKeystore() {
		try(OutputStream output = new FileOutputStream(this.storeFile)) { //create when not existing
			this.keyStore = KeyStore.getInstance(this.keystoreType);
			this.keyStore.load(null);
			this.keyStore.store(output, this.password);

		} catch(NoSuchAlgorithmException | CertificateException | IOException | KeyStoreException e) {
			throw new CertificateStoreException(
					String.format("Unable to initialize empty certificate store at %s, reason: %s",
							this.storeFile.getAbsolutePath(),
							e.getMessage()), e);
		}
	}

	/**
	 * Null for an unknown alias; for a key entry the first certificate of its chain is returned.
	 */
	@Override
	public X509Certificate getCertificate(String certificateAlias) {
		try {
			return (X509Certificate) this.keyStore.getCertificate(certificateAlias);
		} catch (KeyStoreException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Removes any previous entry under the alias, then rewrites the file at once.
	 */
	@Override
	public void importCertificate(String alias, X509Certificate certificate, PrivateKey privateKey) {
		try {
			this.keyStore.deleteEntry(alias);
			this.keyStore.setKeyEntry(alias, privateKey, password, ArrayUtil.asArray(certificate));
			this.save();
		} catch (KeyStoreException e) {
			throw new IllegalStateException(e);
		}

	}

	/**
	 * Deleting first matters here because setCertificateEntry rejects an alias that already holds
	 * a key entry.
	 */
	@Override
	public void importCertificate(String alias, X509Certificate certificate) {
		try {
			this.keyStore.deleteEntry(alias);
			this.keyStore.setCertificateEntry(alias, certificate);
			this.save();
		} catch (KeyStoreException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public void deleteCertificate(String alias) {
		try {
			// The entry is removed from the in-memory keystore and the file is rewritten at once.
			this.keyStore.deleteEntry(alias);
			this.save();
		} catch (KeyStoreException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public String toString() {
		return "FileCertificateStore [storeFile=" + storeFile + ", keystoreType=" + keystoreType + "]";
	}
}
