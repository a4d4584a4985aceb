// Stand-in for the Health Connect client's shaded PermissionProto.Permission under its shrunk name z0_2 (connect-client, not served by any registry): a data type and an access type.
package androidx.health.platform.client.proto;

public final class z0_2 {
    public final String dataType;
    public final int accessType;

    public z0_2(String dataType, int accessType) {
        this.dataType = dataType;
        this.accessType = accessType;
    }
}
