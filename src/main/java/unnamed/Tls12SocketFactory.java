/*
 * SSLSocketFactory wrapper that delegates cipher-suite queries and socket creation to another
 * factory, then restricts the enabled protocols of each returned SSL socket to TLSv1.1 and
 * TLSv1.2.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class Tls12SocketFactory extends SSLSocketFactory {

   /**
    * setEnabledProtocols replaces the socket's enabled set, so any other version, older or newer,
    * is switched off.
    */
   public static final String[] TLS_PROTOCOLS = { "TLSv1.1", "TLSv1.2" };

   public final SSLSocketFactory delegate;

   public Tls12SocketFactory(SSLSocketFactory base) {
      this.delegate = base;
   }

   @Override
   public String[] getDefaultCipherSuites() {
      return delegate.getDefaultCipherSuites();
   }

   @Override
   public String[] getSupportedCipherSuites() {
      return delegate.getSupportedCipherSuites();
   }

   @Override
   public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
      // This overload layers TLS over the existing socket s; the restriction applies to the
      // returned layered socket.
      return enableTls(delegate.createSocket(s, host, port, autoClose));
   }

   @Override
   public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
      return enableTls(delegate.createSocket(host, port));
   }

   @Override
   public Socket createSocket(String host, int port, InetAddress localHost, int localPort)
           throws IOException, UnknownHostException {
      return enableTls(delegate.createSocket(host, port, localHost, localPort));
   }

   @Override
   public Socket createSocket(InetAddress host, int port) throws IOException {
      return enableTls(delegate.createSocket(host, port));
   }

   @Override
   public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort)
           throws IOException {
      return enableTls(delegate.createSocket(address, port, localAddress, localPort));
   }

   /**
    * Non-SSL sockets pass through untouched; setEnabledProtocols throws IllegalArgumentException
    * if the socket does not support a listed protocol, and that exception escapes from
    * createSocket.
    */
   public final Socket enableTls(Socket socket) {
      if (socket instanceof SSLSocket) {
         ((SSLSocket)socket).setEnabledProtocols(TLS_PROTOCOLS);
      }
      return socket;
   }
}
