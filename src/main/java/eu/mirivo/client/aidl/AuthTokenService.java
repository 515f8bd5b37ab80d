/*
 * The AIDL interface eu.mirivo.client.aidl.AuthTokenService in the Java form the Android build generates from
 * AuthTokenService.aidl: a sibling app's CrossAppLoginService answers the signed-in user's auth token and username
 * (each wrapped by StringNullWrapper, "null" for none).
 */
package eu.mirivo.client.aidl;

public interface AuthTokenService extends android.os.IInterface {

    /** Default implementation for AuthTokenService. */
    public static class Default implements eu.mirivo.client.aidl.AuthTokenService {
        /**
         * In this implementation every call answers null, and asBinder gives no binder.
         */
        @Override
        public java.lang.String getAuthToken() throws android.os.RemoteException {
            return null;
        }

        @Override
        public java.lang.String getUsername() throws android.os.RemoteException {
            return null;
        }

        @Override
        public android.os.IBinder asBinder() {
            return null;
        }
    }

    /** Local-side IPC implementation stub class. */
    public static abstract class Stub extends android.os.Binder implements eu.mirivo.client.aidl.AuthTokenService {
        /**
         * This is the interface token. The proxy writes it at the start of each call and
         * onTransact checks it, so both sides must use the same string.
         */
        private static final java.lang.String DESCRIPTOR = "eu.mirivo.client.aidl.AuthTokenService";

        /** Construct the stub at attach it to the interface. */
        public Stub() {
            // Registers this object under DESCRIPTOR, so that queryLocalInterface in the same
            // process returns the object itself.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an eu.mirivo.client.aidl.AuthTokenService interface,
         * generating a proxy if needed.
         */
        public static eu.mirivo.client.aidl.AuthTokenService asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // Inside the service's own process, this finds the Stub, and calls go straight to it.
            // Otherwise a Proxy is created to marshal every call across processes.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof eu.mirivo.client.aidl.AuthTokenService))) {
                return ((eu.mirivo.client.aidl.AuthTokenService) iin);
            }
            return new eu.mirivo.client.aidl.AuthTokenService.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags)
                throws android.os.RemoteException {
            java.lang.String descriptor = DESCRIPTOR;
            // Only the user call codes carry the interface token. System codes such as
            // INTERFACE_TRANSACTION are sent without it, and a token mismatch makes
            // enforceInterface throw.
            if (code >= android.os.IBinder.FIRST_CALL_TRANSACTION && code <= android.os.IBinder.LAST_CALL_TRANSACTION) {
                data.enforceInterface(descriptor);
            }
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    // INTERFACE_TRANSACTION asks which interface the binder speaks, and the reply
                    // is the descriptor.
                    reply.writeString(descriptor);
                    return true;
                }
            }
            switch (code) {
                case TRANSACTION_getAuthToken: {
                    java.lang.String _result = this.getAuthToken();
                    // The reply starts with the no-exception marker, which the proxy's
                    // readException consumes. The string follows, and it may be null.
                    reply.writeNoException();
                    reply.writeString(_result);
                    break;
                }
                case TRANSACTION_getUsername: {
                    java.lang.String _result = this.getUsername();
                    reply.writeNoException();
                    reply.writeString(_result);
                    break;
                }
                default: {
                    // Unknown codes fall back to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
                }
            }
            // Returning true tells the binder framework that the call was handled.
            return true;
        }

        /**
         * Stands in for the remote binder on the caller's side. Each method writes the token,
         * transacts with flags 0 so that it blocks until the remote returns, and reads the reply
         * in the order the stub wrote it.
         */
        private static class Proxy implements eu.mirivo.client.aidl.AuthTokenService {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public java.lang.String getAuthToken() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                java.lang.String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getAuthToken, _data, _reply, 0);
                    // Rethrows any exception the remote side wrote into the reply, before the
                    // string is read.
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    // Both parcels go back to the pool even when the call throws.
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public java.lang.String getUsername() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                java.lang.String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getUsername, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }

        /**
         * Codes are assigned by position, counting from FIRST_CALL_TRANSACTION, so both apps must
         * agree on the method order. Adding a method anywhere except at the end shifts the codes
         * of every method after it.
         */
        static final int TRANSACTION_getAuthToken = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_getUsername = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    }

    /**
     * This is a blocking IPC call. A RemoteException means the call to the other process failed.
     */
    public java.lang.String getAuthToken() throws android.os.RemoteException;

    public java.lang.String getUsername() throws android.os.RemoteException;
}
