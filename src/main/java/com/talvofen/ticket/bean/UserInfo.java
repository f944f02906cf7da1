package com.talvofen.ticket.bean;

/**
 * The signed-in user as the server reports it: the editable fields of UserInfoBean plus the
 * certification, the wallet and, for drivers, the bus/business car or the taxi driver record.
 */
public class UserInfo extends UserInfoBean {
    private int id;
    private String avatarUrl;
    private String certificationCard;
    private String isCertification;
    private String trueName;
    private DriverCarBean driverCar;
    private TaxiDriverInfo taxiDriver;
    private WalletBean wallet;

    public int getId() {
        return id;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getCertificationCard() {
        return certificationCard;
    }

    public String getIsCertification() {
        return isCertification;
    }

    public String getTrueName() {
        return trueName;
    }

    public DriverCarBean getDriverCar() {
        return driverCar;
    }

    public TaxiDriverInfo getTaxiDriver() {
        return taxiDriver;
    }

    /** A user with a taxi driver record is a taxi driver. */
    public boolean isTaxiDriver() {
        return taxiDriver != null;
    }

    public WalletBean getWallet() {
        return wallet;
    }

    /** The car assigned to a bus or business-car driver. */
    public static class DriverCarBean {
        private String busNumber;
        private String carType;
        private String carTypeStr;
        private String color;
        private String driverPhone;

        public String getBusNumber() {
            return busNumber;
        }

        public String getCarType() {
            return carType;
        }

        public String getCarTypeStr() {
            return carTypeStr;
        }

        public String getColor() {
            return color;
        }

        public String getDriverPhone() {
            return driverPhone;
        }
    }

    public static class WalletBean {
        private double balance;

        public double getBalance() {
            return balance;
        }
    }
}
